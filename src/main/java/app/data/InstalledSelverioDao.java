package app.data;

import com.dalridex.room.entities.InstalledSelverio;

import td.a0_2;

/**
 * Both methods take a continuation and return an Object.
 */
public interface InstalledSelverioDao {
    Object deleteAll(wd.d_2<? super a0_2> continuation);

    Object insert(InstalledSelverio installedSelverio, wd.d_2<? super a0_2> continuation);
}
