/*
 * Task states: running, or ended as failed, cancelled or succeeded.
 */
package com.dalridex.firmware.data;

public enum TaskStatus {
    RUNNING,
    FAILED,
    CANCELLED,
    SUCCEEDED
}
