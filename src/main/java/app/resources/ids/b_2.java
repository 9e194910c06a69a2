/*
 * Holds cues and their times in two arrays that share indices, and answers lookups over them: a
 * time gives an index, an index gives its time, and a time gives at most one cue.
 */
package app.resources.ids;

import e8.a_2;
import e8.u0_2;

import java.util.Collections;
import java.util.List;

import q7.i_2;

final class b_2 implements i_2 {

  private final q7.b_2[] cues;
  private final long[] cueTimesUs;

  public b_2(q7.b_2[] cues, long[] cueTimesUs) {
    this.cues = cues;
    this.cueTimesUs = cueTimesUs;
  }

  @Override
  public int a(long timeUs) {
    int index =
        u0_2.e(cueTimesUs, timeUs, false, false);
    // A search result at or past the end of the times array is reported as -1.
    return index >= cueTimesUs.length ? -1 : index;
  }

  @Override
  public long d(int index) {
    a_2.a(index >= 0);
    a_2.a(index < cueTimesUs.length);
    return cueTimesUs[index];
  }

  @Override
  public List<q7.b_2> e(long timeUs) {
    int index =
        u0_2.i(cueTimesUs, timeUs, true, false);
    if (index == -1 || cues[index] == q7.b_2.F) {
      return Collections.emptyList();
    }
    return Collections.singletonList(cues[index]);
  }

  @Override
  public int f() {
    return cueTimesUs.length;
  }

}
