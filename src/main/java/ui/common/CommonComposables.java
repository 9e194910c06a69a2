/*
 * Material button composables for Compose, written in the runtime's Java calling form: each
 * composable takes a Composer and a $changed mask with one 3-bit slot per argument, and the seven
 * button functions also take a $default mask naming omitted arguments. The public variants forward
 * to mainButton or mainButtonCustom, most with a ButtonColors value built from the theme.
 * mainButton appends the shared buttonModifier and delegates to mainButtonCustom, which emits a
 * material Button whose content is commonText, the upper-cased label. Each of the eight
 * composables opens a restart group, builds $dirty, skips its body when every slot reads
 * unchanged, and then registers a lambda that calls it again with bit 0 of $changed set.
 */
package ui.common;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommonComposables {
   /**
    * Built once in the static block from JavaCompose.height with 60, then fillMaxWidth(1.0F) for
    * the full available width. mainButton appends it after the caller's modifier, so every button
    * drawn through mainButton shares it.
    */
   private static final Modifier buttonModifier;

   /**
    * Draws string resource textRes upper-cased as 14 sp extra-bold text. Its only argument slot is
    * slot 0, bits 1 to 3 (mask 14). Both the ButtonContent lambda and its own restart lambda reach
    * it through showCommonText.
    */
   private static final void commonText(int textRes, Composer $composer, int $changed) {
      // $composer is rebound to the composer returned by startRestartGroup, and every later call
      // in the method, endRestartGroup included, goes to that one.
      $composer = $composer.startRestartGroup(-1871045501);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         // An empty slot 0 means the caller gave no state, so it is filled here: 4 when
         // $composer.changed(textRes) returns true, 2 otherwise.
         $dirty = $changed | ($composer.changed(textRes) ? 4 : 2);
      }

      // skip when the text resource is unchanged
      if (($dirty & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1871045501, $dirty, -1, "com.dalridex.ui.common.CommonText (ComposableUtils.kt:21)");
         }

         // $dirty & 14 passes textRes's slot on as slot 0 of stringResource, so the callee can
         // reuse the change check done here.
         String text = StringResources_androidKt.stringResource(textRes, $composer, $dirty & 14);
         Locale locale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
         // With Locale.ROOT the upper-casing does not follow the device locale. Under a Turkish
         // default locale, for example, a lower-case i would otherwise become a dotted capital.
         text = text.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toUpperCase(locale)");
         JavaCompose.Text(text, null, 0L, TextUnitKt.getSp(14), FontWeight.Companion.getExtraBold(), null, null, 1, $composer, 0, 102);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed, so the text emitted on the earlier pass stays as it was.
         $composer.skipToGroupEnd();
      }

      // When endRestartGroup() returns a scope, it is given a callback that re-enters with the same textRes and
      // $changed | 1, so bit 0 is set on the second pass.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RestartCommonText extends Lambda implements Function2 {
            RestartCommonText() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // The restart starts again from the caller's $changed rather than $dirty. Bit 0 is
               // ORed in before updateChangedFlags, so slots the caller left empty are checked
               // again on the new pass.
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.showCommonText(textRes, $composer, flags);
            }
         }
         scope.updateScope(new RestartCommonText());
      }

   }

   /**
    * Five argument slots: onClick 0 (mask 14), textRes 1 (112), modifier 2 (896), border 3 (7168)
    * and enabled 4 (57344). $default bits 1, 2, 4, 8 and 16 mark the same five arguments as
    * omitted. An omitted modifier, border or enabled becomes Modifier.Companion, a
    * JavaCompose.buttonColors value or true.
    */
   private static final void mainButton(Function0<Unit> onClick, int textRes, Modifier modifier, ButtonColors border, boolean enabled, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-215065923);
      // An omitted argument is marked 6 in its slot, so no change check runs. The skip test reads
      // each slot through its value-2 and value-8 bits, and 6 & 10 = 2, which is the unchanged
      // reading.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         // border gets no separate omitted mark. When $default bit 8 is set, the slot is written
         // as 1024 (2 in slot 3, unchanged) without a changed call; otherwise changed(border)
         // gives 2048 or 1024.
         $dirty |= ($default & 8) == 0 && $composer.changed(border) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer.changed(enabled) ? 16384 : 8192;
      }

      // 46811 keeps bit 0 plus the value-2 and value-8 bits of each of the five slots. The body is
      // skipped only when the result is 9362 = 2 + 16 + 128 + 1024 + 8192, meaning every slot is
      // unchanged and bit 0 is clear, and the composer also allows skipping. A changed onClick
      // turns the 2 into a 4, and the body runs.
      if (($dirty & 46811) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startDefaults();
         // With bit 0 of $changed set and getDefaultsInvalid() false, the passed values are kept as they are. The
         // border slot is still cleared when border was omitted.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               // -7169 is ~7168, so this clears slot 3. The border slot forwarded to
               // mainButtonCustom is then 0, and that function makes its own changed(border)
               // check.
               $dirty &= -7169;
            }
         } else {
            // Defaults are resolved only in this branch. On the branch above, the arguments come
            // from the restart lambda, which captured the values resolved here on the earlier
            // pass.
            if (($default & 4) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 8) != 0) {
               border = JavaCompose.buttonColors(0L, 0L, $composer, 0, 3);
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               enabled = true;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-215065923, $dirty, -1, "com.dalridex.ui.common.MainButton (ComposableUtils.kt:29)");
         }

         // Slots 0, 1, 3 and 4 are forwarded in place, since mainButtonCustom takes the same
         // parameter order. Slot 2 is dropped because modifier.then(buttonModifier) is a new chain
         // the callee must check itself. Bit 0 is dropped too, and $default 0 means all five
         // values are used as given.
         mainButtonCustom(onClick, textRes, modifier.then(buttonModifier), border, enabled, $composer, $dirty & 14 | $dirty & 112 | $dirty & 7168 | $dirty & 57344, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // A Java local class may capture only effectively final locals, and modifier, border and
         // enabled are reassigned above. The lambda therefore captures copies that hold the
         // resolved values.
         Modifier finalModifier = modifier;
         ButtonColors finalBorder = border;
         boolean finalEnabled = enabled;
         final class RestartMainButton extends Lambda implements Function2 {
            RestartMainButton() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // $default is passed back unchanged, so omitted arguments still count as omitted.
               // Bit 0 in flags sends mainButton into the branch that keeps the captured values.
               CommonComposables.showMainButton(onClick, textRes, finalModifier, finalBorder, finalEnabled, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartMainButton());
      }

   }

   /**
    * Same defaults and skip test as mainButton, but the modifier is used as given and the
    * upper-cased label becomes the content of Button.
    */
   private static final void mainButtonCustom(Function0<Unit> onClick, int textRes, Modifier modifier, ButtonColors border, boolean enabled, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(2054565964);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && $composer.changed(border) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer.changed(enabled) ? 16384 : 8192;
      }

      if (($dirty & 46811) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 8) != 0) {
               border = JavaCompose.buttonColors(0L, 0L, $composer, 0, 3);
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               enabled = true;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2054565964, $dirty, -1, "com.dalridex.ui.common.MainButtonCustom (ComposableUtils.kt:42)");
         }

         // $dirty is reassigned above, so ButtonContent captures this effectively final copy to
         // read textRes's slot.
         int contentDirty = $dirty;
         // button content: the upper-cased label
         final class ButtonContent extends Lambda implements Function3 {
            ButtonContent() {
               super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
               this.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
               // The content skips only when the masked bits equal 16 (bit 4 set, bits 0 and 6
               // clear) and skipping is allowed.
               if (($changed & 81) == 16 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1701301188, $changed, -1, "com.dalridex.ui.common.MainButtonCustom.<anonymous> (ComposableUtils.kt:50)");
                  }

                  // contentDirty >> 3 & 14 moves textRes's slot from bits 4 to 6 down to bits 1 to
                  // 3, its position as commonText's only argument. An unchanged textRes gives 16
                  // >> 3 & 14 = 2.
                  CommonComposables.showCommonText(textRes, $composer, contentDirty >> 3 & 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }
         }
         // The flags are remapped to Button's parameter order. onClick stays in slot 0. >> 3 & 112
         // moves modifier from slot 2 to slot 1, and >> 6 & 896 moves enabled from slot 4 to slot
         // 2. << 12 & 29360128 moves slot 3 (7168 << 12) to slot 7, the eighth argument, where
         // border is passed. textRes has no slot here and reaches the label only through the
         // content lambda.
         ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, border, null, (Function3) ComposableLambdaKt.composableLambda($composer, -1701301188, true, new ButtonContent()), $composer, 805330944 | $dirty & 14 | $dirty >> 3 & 112 | $dirty >> 6 & 896 | $dirty << 12 & 29360128, 360);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         ButtonColors finalBorder = border;
         boolean finalEnabled = enabled;
         final class RestartMainButtonCustom extends Lambda implements Function2 {
            RestartMainButtonCustom() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.showMainButtonCustom(onClick, textRes, finalModifier, finalBorder, finalEnabled, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartMainButtonCustom());
      }

   }

   /**
    * Public entry with four slots: onClick 0, textRes 1, modifier 2 and enabled 3. An omitted
    * modifier becomes Modifier.Companion and an omitted enabled becomes true.
    * checkNotNullParameter rejects a null onClick before any composition work.
    */
   public static final void primaryButton(Function0<Unit> onClick, int textRes, Modifier modifier, boolean enabled, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      $composer = $composer.startRestartGroup(-159341334);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.changed(enabled) ? 2048 : 1024;
      }

      // The four-slot form of the skip test: 1170 = 2 + 16 + 128 + 1024, meaning each slot is
      // unchanged and bit 0 is clear.
      if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // There is no startDefaults group here, so defaults are written straight into the
         // arguments on every pass that runs the body.
         if (($default & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if (($default & 8) != 0) {
            enabled = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-159341334, $dirty, -1, "com.dalridex.ui.common.PrimaryButton (ComposableUtils.kt:86)");
         }

         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         // enabled is in slot 3 here but slot 4 in mainButton, so << 3 & 57344 moves it up one
         // slot (7168 << 3 = 57344). $default 8 leaves border to mainButton's default and forwards
         // its slot as 0.
         mainButton(onClick, textRes, modifier, null, enabled, $composer, flags | $dirty << 3 & 57344, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Copied after the defaults so the restart lambda captures the resolved values. $default is
      // also passed back, so omitted arguments stay omitted.
      Modifier finalModifier = modifier;
      boolean finalEnabled = enabled;
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RestartPrimaryButton extends Lambda implements Function2 {
            RestartPrimaryButton() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.primaryButton(onClick, textRes, finalModifier, finalEnabled, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartPrimaryButton());
      }

   }

   /**
    * Three-slot variant. A value built from the theme colour surface goes into mainButton's border
    * position.
    */
   public static final void secondaryButton(Function0<Unit> onClick, int textRes, Modifier modifier, Composer $composer, int $changed, int $default) {
      // Same layout as primaryButton's first three slots, with no enabled parameter.
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      $composer = $composer.startRestartGroup(-887023944);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      // 731 masks three slots and bit 0; 146 = 2 + 16 + 128 means all three slots are unchanged.
      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (($default & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-887023944, $dirty, -1, "com.dalridex.ui.common.SecondaryButton (ComposableUtils.kt:91)");
         }

         // The surface colour is read through MaterialTheme.getColors and JavaCompose.surface, so
         // this value is rebuilt on each pass that runs the body. mainButton compares it with
         // changed(border), because its slot arrives as 0.
         ButtonColors colors = JavaCompose.buttonColors(JavaCompose.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, $composer, 0, 2);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         // false is passed for enabled, but $default 16 marks it omitted, and the forwarded flags
         // carry no bit 0. mainButton's defaults branch therefore replaces it with true.
         mainButton(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         final class RestartSecondaryButton extends Lambda implements Function2 {
            RestartSecondaryButton() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.secondaryButton(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartSecondaryButton());
      }

   }

   /**
    * Like secondaryButton, but the value for the border position is built from Color.Transparent and
    * the theme colour onSurface.
    */
   public static final void transparentButton(Function0<Unit> onClick, int textRes, Modifier modifier, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      $composer = $composer.startRestartGroup(213433110);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (($default & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(213433110, $dirty, -1, "com.dalridex.ui.common.TransparentButton (ComposableUtils.kt:56)");
         }

         // Both colours differ from secondaryButton's: JavaCompose.transparent() and the theme's
         // onSurface, with a last argument of 0 instead of 2.
         ButtonColors colors = JavaCompose.buttonColors(JavaCompose.transparent(), JavaCompose.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), $composer, 0, 0);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         // As in secondaryButton, $default 16 turns the passed false into true inside mainButton.
         mainButton(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         final class RestartTransparentButton extends Lambda implements Function2 {
            RestartTransparentButton() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.transparentButton(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartTransparentButton());
      }

   }

   /**
    * Like transparentButton, but uses the theme colour primary instead of onSurface.
    */
   public static final void transparentSecondaryButton(Function0<Unit> onClick, int textRes, Modifier modifier, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      $composer = $composer.startRestartGroup(-1062071518);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (($default & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1062071518, $dirty, -1, "com.dalridex.ui.common.TransparentSecondaryButton (ComposableUtils.kt:66)");
         }

         ButtonColors colors = JavaCompose.buttonColors(JavaCompose.transparent(), JavaCompose.primary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), $composer, 0, 0);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         mainButton(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         final class RestartTransparentSecondaryButton extends Lambda implements Function2 {
            RestartTransparentSecondaryButton() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.transparentSecondaryButton(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartTransparentSecondaryButton());
      }

   }

   /**
    * Same arguments and colours as transparentSecondaryButton, but it calls mainButtonCustom
    * directly. buttonModifier's 60 height and full width are not added, and the modifier is used
    * as given.
    */
   public static final void transparentSecondaryButtonCustom(Function0<Unit> onClick, int textRes, Modifier modifier, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      $composer = $composer.startRestartGroup(630790003);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changed(onClick) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(textRes) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (($default & 4) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(630790003, $dirty, -1, "com.dalridex.ui.common.TransparentSecondaryButtonCustom (ComposableUtils.kt:76)");
         }

         ButtonColors colors = JavaCompose.buttonColors(JavaCompose.transparent(), JavaCompose.primary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), $composer, 0, 0);
         int flags = $dirty & 14 | $dirty & 112 | $dirty & 896;
         // Here $default 16 turns the passed false into true in mainButtonCustom's defaults
         // branch.
         mainButtonCustom(onClick, textRes, modifier, colors, false, $composer, flags, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         final class RestartTransparentSecondaryButtonCustom extends Lambda implements Function2 {
            RestartTransparentSecondaryButtonCustom() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               CommonComposables.transparentSecondaryButtonCustom(onClick, textRes, finalModifier, $composer, flags, $default);
            }
         }
         scope.updateScope(new RestartTransparentSecondaryButtonCustom());
      }

   }

   /**
    * Public wrapper over the private commonText. commonText's restart lambda and
    * mainButtonCustom's content lambda call through it.
    */
   public static final void showCommonText(int textRes, Composer composer, int changed) {
      commonText(textRes, composer, changed);
   }

   /**
    * Public wrapper used by mainButton's restart lambda; the flags and $default pass through
    * unchanged.
    */
   public static final void showMainButton(Function0 onClick, int textRes, Modifier modifier, ButtonColors border, boolean enabled, Composer composer, int changed, int defaults) {
      mainButton(onClick, textRes, modifier, border, enabled, composer, changed, defaults);
   }

   /**
    * Public wrapper used by mainButtonCustom's restart lambda, with flags and $default passed
    * through unchanged.
    */
   public static final void showMainButtonCustom(Function0 onClick, int textRes, Modifier modifier, ButtonColors border, boolean enabled, Composer composer, int changed, int defaults) {
      mainButtonCustom(onClick, textRes, modifier, border, enabled, composer, changed, defaults);
   }

   public static final Modifier getButtonModifier() {
      return buttonModifier;
   }

   static {
      // Runs once at class load, so getButtonModifier and every mainButton call share this single
      // instance.
      buttonModifier = SizeKt.fillMaxWidth(JavaCompose.height(Modifier.Companion, 60.0F), 1.0F);
   }
}
