/*
 * Labels each selverio with a CubeInfo status for display, using the cube's connection state and
 * the storage queue. When the cube is not connected, every entry is NoCube. Otherwise each
 * selverio starts as NoOperation, becomes InQueue if a queued item's id equals its name, and is
 * then overridden by the active item when that item's id matches. The output keeps the input's
 * order and size, and an empty input gives an empty list.
 */
package app.firmware.cubeinfo;

import com.dalridex.firmware.data.InstallationOperationItem;
import com.dalridex.firmware.data.InstallationOperationState;
import com.dalridex.firmware.data.StorageState;
import com.dalridex.firmware.domain.model.CubeInfo;
import com.dalridex.firmware.domain.model.CubeInfoCubeapp;

import kotlin.NoWhenBranchMatchedException;

import cube.data.Cube;

import selverio.Selverio;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CubeInfoMapper {
    /**
     * Returns one CubeInfoCubeapp per selverio, in input order. Storage state is read only when the
     * cube is connected.
     */
    public static List<CubeInfoCubeapp> mapCubeInfo(List<Selverio> cubeappList,
                                                    Cube.ConnectionState cubeState,
                                                    StorageState storageState) {
        // Any null argument throws here, before any list is built.
        Intrinsics.checkNotNullParameter(cubeappList, "cubeappList");
        Intrinsics.checkNotNullParameter(cubeState, "cubeState");
        Intrinsics.checkNotNullParameter(storageState, "storageState");

        List<CubeInfoCubeapp> result = new ArrayList<>();

        // Any state other than CONNECTED marks every selverio NoCube, whatever storage reports.
        if (cubeState != Cube.ConnectionState.CONNECTED) {
            // The input is a List, so collectionSizeOrDefault returns its size and the 10 is not
            // used; the size only presizes the new list.
            List<CubeInfoCubeapp> noCubeInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cubeappList,
                    10));
            for (Selverio selverio : cubeappList) {
                noCubeInfo.add(new CubeInfoCubeapp(selverio, CubeInfo.NoCube.INSTANCE));
            }
            result.addAll(noCubeInfo);
        } else {
            for (Selverio selverio : cubeappList) {
                // This is the default for a connected cube whose storage neither queues nor runs
                // anything under this name.
                CubeInfo cubeInfo = CubeInfo.NoOperation.INSTANCE;

                // The names are rebuilt for every selverio, and the list is the same each time.
                List<InstallationOperationItem> items = storageState.getItems();
                List<String> storageAppNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (InstallationOperationItem item : items) {
                    storageAppNames.add(item.getInfo().getId());
                }

                // Matching is by name, so a queued item with the selverio's name makes it InQueue.
                if (storageAppNames.contains(selverio.getName())) {
                    cubeInfo = CubeInfo.InQueue.INSTANCE;
                }

                // The active item wins over the queue check. For example, a selverio named A that
                // is both queued and active with state Installing ends as Downloading, not
                // InQueue.
                InstallationOperationItem activeItem = storageState.getActiveItem();
                if (activeItem != null && Intrinsics.areEqual(activeItem.getInfo().getId(), selverio.getName())) {
                    InstallationOperationState operationState = activeItem.getState();
                    if (Intrinsics.areEqual(operationState, InstallationOperationState.Installing.INSTANCE)) {
                        cubeInfo = CubeInfo.Downloading.INSTANCE;
                    } else if (Intrinsics.areEqual(operationState, InstallationOperationState.Removing.INSTANCE)
                            || Intrinsics.areEqual(operationState, InstallationOperationState.Verifying.INSTANCE)
                            || Intrinsics.areEqual(operationState, InstallationOperationState.Cancelled.INSTANCE)) {

                        // Removing, Verifying and Cancelled states are labelled by the item's
                        // operation: INSTALLATION and UPDATE carry the item's progress, while
                        // REMOVAL has none. Any other operation value throws
                        // NoWhenBranchMatchedException.
                        switch (activeItem.getOperation()) {
                            case INSTALLATION:
                                cubeInfo = new CubeInfo.Installing(activeItem.getProgress());
                                break;
                            case UPDATE:
                                cubeInfo = new CubeInfo.Updating(activeItem.getProgress());
                                break;
                            case REMOVAL:
                                cubeInfo = CubeInfo.Removing.INSTANCE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // Any other state of a matching active item resets the entry to
                        // NoOperation, even when the same name is also queued.
                        cubeInfo = CubeInfo.NoOperation.INSTANCE;
                    }
                }

                result.add(new CubeInfoCubeapp(selverio, cubeInfo));
            }
        }

        return result;
    }
}
