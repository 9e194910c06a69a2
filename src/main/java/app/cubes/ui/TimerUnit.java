/*
 * Two timer unit constants: Min and Sec.
 */
package app.cubes.ui;

public enum TimerUnit {
  Min, Sec
}
