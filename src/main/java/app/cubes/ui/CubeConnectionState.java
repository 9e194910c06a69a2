/*
 * Seven connection states for a cube, from Connected through NoCube.
 */
package app.cubes.ui;

public enum CubeConnectionState {
  Connected, NotConnected, Connecting, Syncing, Charging, UnableToConnect, NoCube
}
