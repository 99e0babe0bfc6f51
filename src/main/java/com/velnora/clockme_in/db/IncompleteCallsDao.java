package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for IncompleteCalls rows, addressed by local_id or by schedule id.
 */
public interface IncompleteCallsDao {

    List<IncompleteCalls> getAll();

  List<IncompleteCalls> getAllBySchedule_id(String scheduleId);

  List<IncompleteCalls> getRejectedByScheduleId(String scheduleId, String status);

  List<IncompleteCalls> getAllBylocal_id(Integer localId);

  void insertAll(IncompleteCalls... incompleteCalls);

  /**
   * Rewrites the user, disposition, notes and call time of the row with this localId.
   */
  void updateByIdSchedule(Integer localId,String uuqidSec, String disposition, String notes, String datetime);

  void delete(IncompleteCalls incompleteCalls);

  void delteRecordById(Integer localId);
}
