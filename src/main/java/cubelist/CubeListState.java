/*
 * Value holder for the cubes to list and whether their rows should be enabled, with equality and
 * hashing over both fields.
 */
package cubelist;

import cube.data.Cube;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CubeListState {
   private final List<Cube> list;
   private final boolean isOperable;

   public List<Cube> getList() {
      return this.list;
   }

   public boolean isOperable() {
      return this.isOperable;
   }

   public CubeListState(List<? extends Cube> list, boolean isOperable) {
      this.list = (List<Cube>) list;
      this.isOperable = isOperable;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CubeListState)) {
         return false;
      } else {
         CubeListState state = (CubeListState)other;
         // Lists match by element-wise equals, with order included, not by identity.
         if (!Intrinsics.areEqual(this.list, state.list)) {
            return false;
         } else {
            return this.isOperable == state.isOperable;
         }
      }
   }

   public int hashCode() {
      int result = this.list.hashCode();
      result = result * 31;
      int operableHash = this.isOperable ? 1 : 0;
      // The flag adds 1 when operable and 0 otherwise; for a list hash of 10 with operable true,
      // the result is 10 * 31 + 1 = 311.
      return result + (operableHash != 0 ? 1 : operableHash);
   }

   public String toString() {
      return "CubeListState(list=" + this.list + ", isOperable=" + this.isOperable + ")";
   }
}
