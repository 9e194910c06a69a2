/*
 * Stores one saved setting and lists those stored under a MAC address.
 */
package app.data;

import com.dalridex.room.entities.SavedSetting;

import java.util.List;

public interface SavedSettingDao {

    void insert(SavedSetting savedSetting);

    List<SavedSetting> findByMacAddress(String macAddress);
}
