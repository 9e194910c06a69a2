package ui.common;

import a0.i_2;
import a0.m0_2;
import a0.v1_2;

import c0.j1_2;
import c0.k_2;
import c0.m_2;
import c0.p1_2;

import ee.a_2;
import ee.p_2;
import ee.q_2;

import fe.s_2;
import fe.u_2;

import j0.c_2;

import java.util.Locale;

import k1.h_2;

import n0.g_2;

import s.n0_2;
import s.p0_2;

import s0.c0_2;

import s1.b0_2;

import td.a0_2;

/**
 * Button and label helpers. All functions here share one flag layout. Bit 0 of $changed is set by
 * the restart callbacks. Each parameter owns a 3-bit slot starting at bit 1 (masks 14, 112, 896,
 * 7168, 57344), and bit n of $default marks parameter n as omitted.
 */
public final class CommonComposables {
   /**
    * Built once in the static block and shared. mainButton chains it after the caller's modifier.
    */
   private static final g_2 buttonModifier;

   /**
    * Draws textRes upper-cased. Only slot 0 of $changed is read, and a restart re-enters through
    * showCommonText.
    */
   private static final void commonText(int textRes, k_2 $composer, int $changed) {
      $composer = $composer.q(-1871045501);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         // An empty slot 0 means the caller gave no state, so it is filled here: 4 when
         // $composer.i(textRes) returns true, 2 otherwise.
         $dirty = $changed | ($composer.i(textRes) ? 4 : 2);
      }

      // skip when the text resource is unchanged
      if (($dirty & 11) != 2 || !$composer.t()) {
         if (m_2.O()) {
            m_2.Z(-1871045501, $dirty, -1, "com.dalridex.ui.common.CommonText (ComposableUtils.kt:21)");
         }

         // Masking with 14 hands on only the textRes slot.
         String text = h_2.b(textRes, $composer, $dirty & 14);
         Locale locale = Locale.ROOT;
         s_2.g(locale, "ROOT");
         // Locale.ROOT keeps the label independent of the device language. Under a Turkish default
         // locale "i" would become "İ".
         text = text.toUpperCase(locale);
         s_2.g(text, "this as java.lang.String).toUpperCase(locale)");
         v1_2.b(text, null, 0L, z1.s_2.e(14), null, b0_2.p.a(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 199680, 3072, 122838);
         if (m_2.O()) {
            m_2.Y();
         }
      } else {
         $composer.A();
      }

      // When y() returns a scope, it is given a callback that re-enters with the same textRes and
      // $changed | 1, so bit 0 is set on the second pass.
      p1_2 scope = $composer.y();
      if (scope != null) {
         final class RestartCommonText extends u_2 implements p_2 {
            RestartCommonText() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.showCommonText(textRes, $composer, flags);
            }
         }
         scope.a(new RestartCommonText());
      }

   }

   /**
    * Fills in defaults, then delegates to mainButtonCustom with buttonModifier appended to the
    * caller's modifier.
    */
   private static final void mainButton(a_2<a0_2> onClick, int textRes, g_2 modifier, a0.h_2 border, boolean enabled, k_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.q(-215065923);
      if (($default & 1) != 0) {
         // An omitted argument sets both low bits of its slot: 6 for slot 0, 48 for slot 1, 384
         // for slot 2, 24576 for slot 4.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         // The border slot never takes the omitted pattern. When omitted it is marked 1024 and
         // cleared again below once the default is built.
         $dirty |= ($default & 8) == 0 && $composer.O(border) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer.c(enabled) ? 16384 : 8192;
      }

      // 46811 covers bit 0 plus the lowest and highest bit of each of the five slots, and 9362 is
      // 2 + 16 + 128 + 1024 + 8192. The body is skipped only when bit 0 is clear and every slot
      // has its lowest bit set and its top bit clear.
      if (($dirty & 46811) == 9362 && $composer.t()) {
         $composer.A();
      } else {
         $composer.p();
         // With bit 0 of $changed set and E() false, the passed values are kept as they are. The
         // border slot is still cleared when border was omitted.
         if (($changed & 1) != 0 && !$composer.E()) {
            $composer.A();
            if (($default & 8) != 0) {
               // -7169 is ~7168, so this clears slot 3 (bits 10-12). A border built here carries
               // no state from the caller.
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               modifier = g_2.j;
            }

            if (($default & 8) != 0) {
               border = i_2.a.a(0L, 0L, 0L, 0L, $composer, i_2.l << 12, 15);
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               enabled = true;
            }
         }

         $composer.N();
         if (m_2.O()) {
            m_2.Z(-215065923, $dirty, -1, "com.dalridex.ui.common.MainButton (ComposableUtils.kt:29)");
         }

         // Slot 2 (896) is dropped because the modifier passed on is a new chain, not the one this
         // call received. $default is 0 because every value is now filled.
         mainButtonCustom(onClick, textRes, modifier.H(buttonModifier), border, enabled, $composer, $dirty & 14 | $dirty & 112 | $dirty & 7168 | $dirty & 57344, 0);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      p1_2 scope = $composer.y();
      if (scope != null) {
         // Captured after defaults were applied, so the callback passes the resolved values
         // together with the original $default.
         g_2 finalModifier = modifier;
         a0.h_2 finalBorder = border;
         boolean finalEnabled = enabled;
         final class RestartMainButton extends u_2 implements p_2 {
            RestartMainButton() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.showMainButton(onClick, textRes, finalModifier, finalBorder, finalEnabled, $composer, flags, $default);
            }
         }
         scope.a(new RestartMainButton());
      }

   }

   /**
    * Same defaults and skip test as mainButton, but the modifier is used as given and the
    * upper-cased label becomes the content of a0.k_2.a.
    */
   private static final void mainButtonCustom(a_2<a0_2> onClick, int textRes, g_2 modifier, a0.h_2 border, boolean enabled, k_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.q(2054565964);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && $composer.O(border) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer.c(enabled) ? 16384 : 8192;
      }

      if (($dirty & 46811) == 9362 && $composer.t()) {
         $composer.A();
      } else {
         $composer.p();
         if (($changed & 1) != 0 && !$composer.E()) {
            $composer.A();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               modifier = g_2.j;
            }

            if (($default & 8) != 0) {
               border = i_2.a.a(0L, 0L, 0L, 0L, $composer, i_2.l << 12, 15);
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               enabled = true;
            }
         }

         $composer.N();
         if (m_2.O()) {
            m_2.Z(2054565964, $dirty, -1, "com.dalridex.ui.common.MainButtonCustom (ComposableUtils.kt:42)");
         }

         // $dirty is reassigned above, so the local class below can only capture a copy.
         int contentDirty = $dirty;
         // button content: the upper-cased label
         final class ButtonContent extends u_2 implements q_2 {
            ButtonContent() {
               super(3);
            }

            @Override
            public Object V(Object scope, Object composer, Object changed) {
               this.invoke((n0_2) scope, (k_2) composer, ((Number) changed).intValue());
               return a0_2.a;
            }

            public final void invoke(n0_2 $this$Button, k_2 $composer, int $changed) {
               s_2.h($this$Button, "$this$Button");
               // 81 tests bits 0, 4 and 6. The content is skipped only for 16: slot 1 has its
               // lowest bit set, its top bit clear, and bit 0 is clear.
               if (($changed & 81) == 16 && $composer.t()) {
                  $composer.A();
               } else {
                  if (m_2.O()) {
                     m_2.Z(-1701301188, $changed, -1, "com.dalridex.ui.common.MainButtonCustom.<anonymous> (ComposableUtils.kt:50)");
                  }

                  // Shifting right by 3 moves textRes from slot 1 (bits 4-6) to slot 0 (bits 1-3),
                  // where commonText reads it. For example, 32 becomes 4.
                  CommonComposables.showCommonText(textRes, $composer, contentDirty >> 3 & 14);
                  if (m_2.O()) {
                     m_2.Y();
                  }

               }
            }
         }
         // Slots are remapped to argument positions. onClick stays in slot 0. Modifier moves from
         // slot 2 to 1 (>> 3), and enabled from slot 4 to 2 (>> 6). Border moves from slot 3 up to
         // slot 7 (<< 12, mask 29360128 = 7 << 22), matching its eighth position. textRes has no
         // slot because it is not passed.
         a0.k_2.a(onClick, modifier, enabled, null, null, null, null, border, null, (q_2) c_2.b($composer, -1701301188, true, new ButtonContent()), $composer, 805330944 | $dirty & 14 | $dirty >> 3 & 112 | $dirty >> 6 & 896 | $dirty << 12 & 29360128, 360);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      p1_2 scope = $composer.y();
      if (scope != null) {
         g_2 finalModifier = modifier;
         a0.h_2 finalBorder = border;
         boolean finalEnabled = enabled;
         final class RestartMainButtonCustom extends u_2 implements p_2 {
            RestartMainButtonCustom() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.showMainButtonCustom(onClick, textRes, finalModifier, finalBorder, finalEnabled, $composer, flags, $default);
            }
         }
         scope.a(new RestartMainButtonCustom());
      }

   }

   /**
    * Four-slot variant. Border is passed as null with $default 8, so mainButton builds its default
    * border.
    */
   public static final void primaryButton(a_2<a0_2> onClick, int textRes, g_2 modifier, boolean enabled, k_2 $composer, int $changed, int $default) {
      s_2.h(onClick, "onClick");
      $composer = $composer.q(-159341334);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.c(enabled) ? 2048 : 1024;
      }

      // The same skip test as mainButton over four slots: 5851 covers the tested bits and 1170 is
      // 2 + 16 + 128 + 1024.
      if (($dirty & 5851) == 1170 && $composer.t()) {
         $composer.A();
      } else {
         if (($default & 4) != 0) {
            modifier = g_2.j;
         }

         if (($default & 8) != 0) {
            enabled = true;
         }

         if (m_2.O()) {
            m_2.Z(-159341334, $dirty, -1, "com.dalridex.ui.common.PrimaryButton (ComposableUtils.kt:86)");
         }

         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         // Enabled sits in slot 3 here but in slot 4 of mainButton, so it is shifted left by 3
         // (bits 10-12 to 13-15).
         mainButton(onClick, textRes, modifier, null, enabled, $composer, flags | $dirty << 3 & 57344, 8);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      g_2 finalModifier = modifier;
      boolean finalEnabled = enabled;
      p1_2 scope = $composer.y();
      if (scope != null) {
         final class RestartPrimaryButton extends u_2 implements p_2 {
            RestartPrimaryButton() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.primaryButton(onClick, textRes, finalModifier, finalEnabled, $composer, flags, $default);
            }
         }
         scope.a(new RestartPrimaryButton());
      }

   }

   /**
    * Three-slot variant. A value built from theme field l() goes into mainButton's border
    * position.
    */
   public static final void secondaryButton(a_2<a0_2> onClick, int textRes, g_2 modifier, k_2 $composer, int $changed, int $default) {
      s_2.h(onClick, "onClick");
      $composer = $composer.q(-887023944);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      // 731 and 146 apply the same skip test to three slots: 146 is 2 + 16 + 128.
      if (($dirty & 731) == 146 && $composer.t()) {
         $composer.A();
      } else {
         if (($default & 4) != 0) {
            modifier = g_2.j;
         }

         if (m_2.O()) {
            m_2.Z(-887023944, $dirty, -1, "com.dalridex.ui.common.SecondaryButton (ComposableUtils.kt:91)");
         }

         a0.h_2 colors = i_2.a.a(m0_2.a.a($composer, m0_2.b).l(), 0L, 0L, 0L, $composer, i_2.l << 12, 14);
         // Only slots 0-2 carry over. The value built above has no caller state, so slot 3 stays
         // empty.
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         mainButton(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      p1_2 scope = $composer.y();
      if (scope != null) {
         g_2 finalModifier = modifier;
         final class RestartSecondaryButton extends u_2 implements p_2 {
            RestartSecondaryButton() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.secondaryButton(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.a(new RestartSecondaryButton());
      }

   }

   /**
    * Like secondaryButton, but the value for the border position is built from c0_2.b.e() and
    * theme field g().
    */
   public static final void transparentButton(a_2<a0_2> onClick, int textRes, g_2 modifier, k_2 $composer, int $changed, int $default) {
      s_2.h(onClick, "onClick");
      $composer = $composer.q(213433110);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      if (($dirty & 731) == 146 && $composer.t()) {
         $composer.A();
      } else {
         if (($default & 4) != 0) {
            modifier = g_2.j;
         }

         if (m_2.O()) {
            m_2.Z(213433110, $dirty, -1, "com.dalridex.ui.common.TransparentButton (ComposableUtils.kt:56)");
         }

         a0.h_2 colors = i_2.a.a(c0_2.b.e(), m0_2.a.a($composer, m0_2.b).g(), 0L, 0L, $composer, i_2.l << 12 | 6, 12);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         mainButton(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      p1_2 scope = $composer.y();
      if (scope != null) {
         g_2 finalModifier = modifier;
         final class RestartTransparentButton extends u_2 implements p_2 {
            RestartTransparentButton() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.transparentButton(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.a(new RestartTransparentButton());
      }

   }

   /**
    * Like transparentButton, but uses theme field h() instead of g().
    */
   public static final void transparentSecondaryButton(a_2<a0_2> onClick, int textRes, g_2 modifier, k_2 $composer, int $changed, int $default) {
      s_2.h(onClick, "onClick");
      $composer = $composer.q(-1062071518);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      if (($dirty & 731) == 146 && $composer.t()) {
         $composer.A();
      } else {
         if (($default & 4) != 0) {
            modifier = g_2.j;
         }

         if (m_2.O()) {
            m_2.Z(-1062071518, $dirty, -1, "com.dalridex.ui.common.TransparentSecondaryButton (ComposableUtils.kt:66)");
         }

         a0.h_2 colors = i_2.a.a(c0_2.b.e(), m0_2.a.a($composer, m0_2.b).h(), 0L, 0L, $composer, i_2.l << 12 | 6, 12);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         mainButton(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      p1_2 scope = $composer.y();
      if (scope != null) {
         g_2 finalModifier = modifier;
         final class RestartTransparentSecondaryButton extends u_2 implements p_2 {
            RestartTransparentSecondaryButton() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.transparentSecondaryButton(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.a(new RestartTransparentSecondaryButton());
      }

   }

   /**
    * Builds the same value as transparentSecondaryButton but calls mainButtonCustom, so
    * buttonModifier is not appended.
    */
   public static final void transparentSecondaryButtonCustom(a_2<a0_2> onClick, int textRes, g_2 modifier, k_2 $composer, int $changed, int $default) {
      s_2.h(onClick, "onClick");
      $composer = $composer.q(630790003);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.l(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.i(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.O(modifier) ? 256 : 128;
      }

      if (($dirty & 731) == 146 && $composer.t()) {
         $composer.A();
      } else {
         if (($default & 4) != 0) {
            modifier = g_2.j;
         }

         if (m_2.O()) {
            m_2.Z(630790003, $dirty, -1, "com.dalridex.ui.common.TransparentSecondaryButtonCustom (ComposableUtils.kt:76)");
         }

         a0.h_2 colors = i_2.a.a(c0_2.b.e(), m0_2.a.a($composer, m0_2.b).h(), 0L, 0L, $composer, i_2.l << 12 | 6, 12);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         mainButtonCustom(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (m_2.O()) {
            m_2.Y();
         }
      }

      p1_2 scope = $composer.y();
      if (scope != null) {
         g_2 finalModifier = modifier;
         final class RestartTransparentSecondaryButtonCustom extends u_2 implements p_2 {
            RestartTransparentSecondaryButtonCustom() {
               super(2);
            }

            @Override
            public Object L0(Object composer, Object force) {
               this.invoke((k_2) composer, ((Number) force).intValue());
               return a0_2.a;
            }

            public final void invoke(k_2 $composer, int $force) {
               int flags = j1_2.a($changed | 1);
               CommonComposables.transparentSecondaryButtonCustom(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.a(new RestartTransparentSecondaryButtonCustom());
      }

   }

   /**
    * Entry point used by the restart callback to re-enter the private commonText.
    */
   public static final void showCommonText(int textRes, k_2 composer, int changed) {
      commonText(textRes, composer, changed);
   }

   /**
    * Entry point used by the restart callback to re-enter the private mainButton.
    */
   public static final void showMainButton(a_2 onClick, int textRes, g_2 modifier, a0.h_2 border, boolean enabled, k_2 composer, int changed, int defaults) {
      mainButton(onClick, textRes, modifier, border, enabled, composer, changed, defaults);
   }

   /**
    * Entry point used by the restart callback to re-enter the private mainButtonCustom.
    */
   public static final void showMainButtonCustom(a_2 onClick, int textRes, g_2 modifier, a0.h_2 border, boolean enabled, k_2 composer, int changed, int defaults) {
      mainButtonCustom(onClick, textRes, modifier, border, enabled, composer, changed, defaults);
   }

   public static final g_2 getButtonModifier() {
      return buttonModifier;
   }

   static {
      buttonModifier = p0_2.m(p0_2.n(g_2.j, z1.g_2.l(60)), 0.0F, 1, null);
   }
}
