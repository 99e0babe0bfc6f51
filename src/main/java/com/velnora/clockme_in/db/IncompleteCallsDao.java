package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for IncompleteCalls rows, addressed by local_id or by schedule id.
 */
public interface IncompleteCallsDao {

    List<IncompleteCalls> getAll();

  List<IncompleteCalls> getAllBySchedule_id(String scheduleId);

  List<IncompleteCalls> getRejectedByScheduleId(String rejected, String scheduleId);

  List<IncompleteCalls> getAllBylocal_id(Integer localId);

  void insertAll(IncompleteCalls... incompleteCalls);

  /**
   * All status values after localId are passed as strings, including failureCount.
   */
  void updateByIdSchedule(Integer localId,String recieveAtLeastOnce, String failureCause, String failureCount, String lastException);

  void delete(IncompleteCalls incompleteCalls);

  void delteRecordById(Integer localId);
}
