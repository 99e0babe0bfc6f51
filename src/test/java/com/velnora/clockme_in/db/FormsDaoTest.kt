package com.velnora.clockme_in.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Audits: the schedule's status, the form answers and their attachments until they are synced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormsDaoTest {

    @Test
    fun auditAnswersAndAttachmentsSync() {
        val db = freshDatabase()
        val audits = db.AuditScheduleDao()
        audits.insertAll(AuditSchedule(id_schedule = "A1", id_audit = "7", appointment_dt = "2024-03-15", status = "pending", sync_flag = "true"))
        // The flag is set to "false" so getNotSyncedById can find the started schedule.
        audits.updateAuditScheduleStatusOnStart("A1", "in_process", "2024-03-15 09:00", "false")
        assertEquals(1, audits.isInProcessAuditScheduleExist("in_process"))
        assertEquals("2024-03-15 09:00", audits.getNotSyncedById("A1", "false").single().start_time)

        val answers = db.FormsDataDao()
        answers.insertAll(FormsData(id_form = "F1", id_schedule = "A1", id_field = "q1", field_value = "yes", sync_flag = "false"))
        assertEquals(1, answers.isFormDataExist("F1", "A1", "q1"))
        assertEquals("yes", answers.getNotSynced("F1", "A1", "false").single().field_value)
        // After the flag is set to "true", the answer counts as both existing and synced.
        answers.updateSyncedFlag("FF9", "F1", "A1", "q1", "", "", "true")
        assertEquals(1, answers.isFormDataExistAndSynced("F1", "A1", "q1"))

        val files = db.FormAttachmentsDao()
        files.insertAll(FormAttachments(id_field_attachment = "1", id_field = "q1", id_schedule = "A1", id_form = "F1", attachments = "a.jpg", sync_flag = "false"))
        // Only unsynced attachments are counted: 1 now, and 0 once flagged, while the row still
        // exists until it is deleted.
        assertEquals(1, files.getFormAttachmentsCount("A1", "F1"))
        files.updateSyncedFlag("1", "q1", "A1", "F1", "true")
        assertEquals(0, files.getFormAttachmentsCount("A1", "F1"))
        // Attachments, then answers, then the schedule are deleted, each by its own keys.
        files.deleteFormAttachmentById("1", "q1", "A1", "F1")
        answers.deleteById("F1", "A1")
        audits.deleteById("A1")
        assertTrue(files.allFormAttachments.isEmpty() && audits.allAuditSchedule.isEmpty())
    }
}
