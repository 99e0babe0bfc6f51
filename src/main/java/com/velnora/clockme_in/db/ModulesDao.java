package com.velnora.clockme_in.db;

import java.util.List;

/**
 * Data access for the Modules table (the company's enabled modules and tracking keys);
 * ModulesDao_Impl is the implementation that runs.
 */
public interface ModulesDao {
    void insertAll(Modules... employees);

    void delete(Modules employee);

    /**
     * Twenty String values in fixed positional order; a swapped pair compiles and stores each
     * value under the other module.
     */
    void updateModules(String activities, String beat_plan, String manage_users, String collections,
            String attendance_reports, String attendance_log, String leave_tracker,
            String expense_reports, String expense, String expense_management, String orders,
            String my_orders, String unfulfilled_Orders, String notifications, String chat,
            String my_customers, String track_all_users, String settings, String action_plans,
            String ticketing);

    void updatehypertrack_key(String dranetec_key);

    void updateaccount_id(String account_id);

    void updatesecret_key(String secret_key);

    void delteAllRecord();

    List<Modules> getAll();
}
