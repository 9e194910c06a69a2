/*
 * Exposes the cube's storage state to the UI as a list of per-app storage items and a free-space
 * percentage. The installed app list is summed into a used-space flow. The file-system setting
 * state is filtered to OperationFinished values and then unwrapped to FileSystemInfo. Those two
 * flows are combined into the item list, and into a StateFlow that is combined again with the
 * connection state to give the percentage. The nested Flow and FlowCollector classes do the
 * filtering, unwrapping and summing lazily, each time a collector subscribes.
 */
package com.dalridex.fragments.storageFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import selverio.Selverio
import cube.data.Cube
import cube.data.CubeSettingIds
import cube.data.FileSystemInfo
import cube.data.SettingValue as OperationFinished
import cube.data.SettingState
import app.domain.GetCubeStateUseCase
import app.domain.GetSettingStateUseCase
import java.util.Comparator
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.library.usecase.InstalledCubeappListUseCase
import storage.CubeStorageItem

internal class StorageViewModel(
    getInstalledCubeappListUseCase: InstalledCubeappListUseCase,
    getCubeStateUseCase: GetCubeStateUseCase,
    getSettingStateUseCase: GetSettingStateUseCase
) : ViewModel() {

    private val usedSpace: Flow<Float> = getInstalledCubeappListUseCase().takeTotalSize()
    /**
     * Filtering must come before unwrapping, because the unwrapping step casts every value without
     * checking its type.
     */
    private val fileSystemInfoFlow: Flow<FileSystemInfo> =
        (getSettingStateUseCase.getSettingState(CubeSettingIds.fileSystemInfo) as Flow<SettingState<FileSystemInfo>>).filterByOperation()
            .takeFileSystemInfo()
    /**
     * combine emits only after all three sources have emitted at least once, then again on every
     * later change of any of them.
     */
    val installedCubeapps = combine(
        getInstalledCubeappListUseCase(),
        fileSystemInfoFlow,
        usedSpace,
        CubeappSpaceMapper::mapItems
    )
    /**
     * Eager sharing starts collecting as soon as the view model is built, and FileSystemInfo(0f,
     * 0f) stands until both sources have emitted.
     */
    private val fileSystemInfoState: StateFlow<FileSystemInfo> = fileSystemInfoFlow
        .combine(usedSpace, FileSystemInfoAccumulator::accumulate)
        .stateIn(viewModelScope, SharingStarted.Eagerly, FileSystemInfo(0f, 0f))

    // -1 while the cube is not connected
    val freeSpacePercent = fileSystemInfoState.combine(getCubeStateUseCase.getCubeState()) { fileSystemInfo, connectionState ->
        when (connectionState) {
            // Only these two states give -1; every other connection state computes a percentage.
            Cube.ConnectionState.NOT_CONNECTED,
            Cube.ConnectionState.FAILED_TO_CONNECT -> -1

            else -> {
                // Avoids dividing by zero. Otherwise the percentage truncates, for example free 30
                // and overall 120 give 25.
                if (fileSystemInfo.overallSize == 0f) {
                    0
                } else {
                    ((fileSystemInfo.freeSize / fileSystemInfo.overallSize) * 100).toInt()
                }
            }
        }
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    private object FileSystemInfoAccumulator {
        suspend fun accumulate(fileSystemInfo: FileSystemInfo, size: Float): FileSystemInfo {
            // Builds the new value from freeSize plus the used size, followed by the unchanged
            // freeSize; free 40 and used 10 give FileSystemInfo(50, 40).
            return FileSystemInfo(fileSystemInfo.freeSize + size, fileSystemInfo.freeSize)
        }
    }

    private object CubeappSpaceMapper {
        suspend fun mapItems(
            cubeapps: List<Selverio>,
            fileSystemInfo: FileSystemInfo,
            usedSpace: Float
        ) =
            buildList {
                cubeapps.forEach {
                    // Apps without deviceInfo produce no item.
                    it.deviceInfo?.let { cubeappSlot ->
                        add(
                            CubeStorageItem(
                                cubeappId = it.name,
                                name = it.title,
                                iconUrl = it.iconUrl,
                                percent = ((cubeappSlot.size * 100) / (fileSystemInfo.freeSize + usedSpace)).roundToInt()
                            )
                        )
                    }
                }
                // After sortWith puts the largest percent first, asReversed returns a reversed
                // view, so the result runs from smallest to largest percent.
                if (size > 1) {
                    sortWith(CubeappSizeComparator())
                }
            }.asReversed()

        // Orders items by descending percent
        class CubeappSizeComparator : Comparator<CubeStorageItem> {
            override fun compare(lhs: CubeStorageItem, rhs: CubeStorageItem): Int {
                // Swapping the operands puts the higher percent first. Equal percents compare as 0
                // and keep their order, since sortWith is stable.
                return rhs.percent.compareTo(lhs.percent)
            }
        }
    }

    companion object

    private class FileSystemInfoFlow(private val innerFlow: Flow<SettingState<FileSystemInfo>>) : Flow<FileSystemInfo> {
        override suspend fun collect(collector: FlowCollector<FileSystemInfo>) {
            innerFlow.collect(FileSystemInfoCollector(collector))
        }
    }

    private class FileSystemInfoCollector(
        private val collector: FlowCollector<FileSystemInfo>
    ) : FlowCollector<SettingState<FileSystemInfo>> {
        override suspend fun emit(value: SettingState<FileSystemInfo>) {
            // Any state that is not OperationFinished would throw ClassCastException here, so this
            // collector relies on the filter running upstream.
            collector.emit((value as OperationFinished<FileSystemInfo>).value)
        }
    }

    private fun Flow<List<Selverio>>.takeTotalSize(): Flow<Float> = TotalSizeFlow(this)

    private class OperationFlow(
        private val innerFlow: Flow<SettingState<FileSystemInfo>>
    ) : Flow<SettingState<FileSystemInfo>> {
        override suspend fun collect(collector: FlowCollector<SettingState<FileSystemInfo>>) {
            innerFlow.collect(OperationFilterCollector(collector))
        }
    }

    private class OperationFilterCollector(
        private val innerCollector: FlowCollector<SettingState<FileSystemInfo>>
    ) : FlowCollector<SettingState<FileSystemInfo>> {
        override suspend fun emit(value: SettingState<FileSystemInfo>) {
            // Any other state is dropped, and nothing is emitted for it.
            if (value is OperationFinished<*>) {
                innerCollector.emit(value)
            }
        }
    }

    private fun Flow<SettingState<FileSystemInfo>>.filterByOperation(): Flow<SettingState<FileSystemInfo>> = OperationFlow(this)

    private fun Flow<SettingState<FileSystemInfo>>.takeFileSystemInfo(): Flow<FileSystemInfo> = FileSystemInfoFlow(this)

    private class TotalSizeFlow(private val innerFlow: Flow<List<Selverio>>) : Flow<Float> {
        override suspend fun collect(collector: FlowCollector<Float>) {
            innerFlow.collect(TotalSizeCollector(collector))
        }
    }

    private class TotalSizeCollector(
        private val innerCollector: FlowCollector<Float>
    ) : FlowCollector<List<Selverio>> {
        override suspend fun emit(value: List<Selverio>) {
            // Emits one total per list, counting missing deviceInfo as 0: sizes 2, none and 3 give
            // 5.
            innerCollector.emit(value.map { it.deviceInfo?.size ?: 0f }.sum())
        }
    }
}
