/*
 * A three-valued firmware status, with UNKNOWN alongside the outdated and up-to-date cases.
 */
package status

enum class FirmwareStatus { UNKNOWN, OUTDATED, UP_TO_DATE }
