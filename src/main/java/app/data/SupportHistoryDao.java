/*
 * Declares the support-history operations: observe every entry as LiveData, and suspend calls that
 * delete or insert one SupportHistory entry.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.SupportHistory;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SupportHistoryDao {
  LiveData<List<SupportHistory>> getHistory();

  Object deleteHistory(SupportHistory history, Continuation<? super Unit> $completion);

  Object insertHistory(SupportHistory history, Continuation<? super Unit> $completion);
}
