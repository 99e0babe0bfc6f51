/*
 * Declares AuditForms table access, carried out in AuditFormsDao_Impl, where the uuid parameters
 * are matched against the id_audit column, so isAuditFormExist and updateAuditForm address one
 * audit's form.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface AuditFormsDao {

    List<AuditForms> getAuditForm(String uuid);

    List<AuditForms> getAuditForms();

    List<AuditForms> getAuditFormsById(String id_form);

    void insertAll(AuditForms... sources);

    void deleteAllRecord();

    int isAuditFormExist(String uuid, String idForm);

    void updateAuditForm(String uuid,String idForm,String formName,String orgId,String component,String component_count,String overall_na);
}
