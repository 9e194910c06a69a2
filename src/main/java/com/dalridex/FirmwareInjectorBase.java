/*
 * Joins the firmware ServiceInjector contract with Hilt's service component interfaces.
 */
package com.dalridex;

import com.dalridex.firmware.data.ServiceInjector;

public abstract class FirmwareInjectorBase implements
        ServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
}
