package ui.common;

import com.dalridex.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One family built at class load from three font resources, each paired with a FontWeight.
 */
public final class AcromFonts {
   private static final FontFamily acromFontFamily;

   public static final FontFamily getAcromFontFamily() {
      return acromFontFamily;
   }

   static {
      acromFontFamily = FontFamilyKt.FontFamily(new Font[]{JavaCompose.font(R.font.acrom_regular, FontWeight.Companion.getNormal()), JavaCompose.font(R.font.acrom_medium, FontWeight.Companion.getMedium()), JavaCompose.font(R.font.acrom_extra_bold, FontWeight.Companion.getExtraBold())});
   }
}
