/*
 * Provides the one Kaleidoscope cover as INSTANCE; the private constructor passes the name
 * "Kaleidoscope" to Cover and blocks other instances.
 */
package com.dalridex.account.domain.model;

    public final class Kaleidoscope extends Cover{

        public static final int $stable = 0;

        public static final Kaleidoscope INSTANCE = new Kaleidoscope();

        /**
         * Initialize a cover.
         */
        private Kaleidoscope() {
            super("Kaleidoscope");
        }

    }
