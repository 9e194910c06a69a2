/*
 * INSTALLATION_ERROR is the only kind of global error named here.
 */
package com.dalridex.common;

public enum GlobalErrorName {
    INSTALLATION_ERROR;
}
