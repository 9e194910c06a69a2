/*
 * Mutable value holding a screensaver id, an options byte, a timeout and a duration, with equality
 * and hashing over all four fields.
 */
package app.cubes.ui;

public final class ScreenSaverCfg {
   private int id;
   private byte options;
   private short timeout;
   private short duration;

   public ScreenSaverCfg(int id, byte options, short timeout, short duration) {
      this.id = id;
      this.options = options;
      this.timeout = timeout;
      this.duration = duration;
   }

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final byte getOptions() {
      return this.options;
   }

   public final void setOptions(byte options) {
      this.options = options;
   }

   public final short getTimeout() {
      return this.timeout;
   }

   public final void setTimeout(short timeout) {
      this.timeout = timeout;
   }

   public final short getDuration() {
      return this.duration;
   }

   public final void setDuration(short duration) {
      this.duration = duration;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier hash over the four fields in declaration order. For id 1, options
      // 2, timeout 3 and duration 4 it gives ((1*31+2)*31+3)*31+4 = 31810. Every field has a
      // setter, so changing one after the object is stored as a hash key changes this value, and
      // the entry can no longer be found.
      return ((((Integer.hashCode(this.id) * 31 + Byte.hashCode(this.options)) * 31 + Short.hashCode(this.timeout)) * 31 + Short.hashCode(this.duration)));
   }

   @Override
   public String toString() {
      return "ScreenSaverCfg(id=" + this.id + ", options=" + (int) this.options + ", timeout=" + (int) this.timeout + ", duration=" + (int) this.duration + ")";
   }

   @Override
   public boolean equals(Object other) {
      // Null fails the instanceof check and returns false. Otherwise all four fields must match,
      // which keeps equals consistent with hashCode.
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenSaverCfg)) {
         return false;
      } else {
         ScreenSaverCfg cfg = (ScreenSaverCfg) other;
         if (this.id != cfg.id) {
            return false;
         } else if (this.options != cfg.options) {
            return false;
         } else if (this.timeout != cfg.timeout) {
            return false;
         } else {
            return this.duration == cfg.duration;
         }
      }
   }
}
