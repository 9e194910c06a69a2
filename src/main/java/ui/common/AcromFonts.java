package ui.common;

import com.dalridex.R;

import s1.b0_2;
import s1.k_2;
import s1.l_2;
import s1.m_2;
import s1.q_2;

/**
 * One family built at class load from three font resources, each paired with a b0_2.p entry.
 */
public final class AcromFonts {
   private static final l_2 acromFontFamily;

   public static final l_2 getAcromFontFamily() {
      return acromFontFamily;
   }

   static {
      acromFontFamily = m_2.a(new k_2[]{q_2.b(R.font.acrom_regular, b0_2.p.d(), 0, 0, 12, null), q_2.b(R.font.acrom_medium, b0_2.p.c(), 0, 0, 12, null), q_2.b(R.font.acrom_extra_bold, b0_2.p.a(), 0, 0, 12, null)});
   }
}
