/*
 * Declares two suspending writes: clearing every row and inserting one record, each completing
 * through the given continuation.
 */
package app.data;

import com.dalridex.room.entities.InstalledSelverio;

import kotlin.Unit;

public interface InstalledSelverioDao {
    Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation);

    Object insert(InstalledSelverio installedSelverio, kotlin.coroutines.Continuation<? super Unit> continuation);
}
