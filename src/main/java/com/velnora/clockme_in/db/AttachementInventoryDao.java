/*
 * Declares read-all, varargs insert, single-row delete and delete-all for
 * key_attachments_inventory rows.
 */
package com.velnora.clockme_in.db;

import java.util.List;

public interface AttachementInventoryDao {
        List<key_attachments_inventory> getAll();

        void insertAll(key_attachments_inventory... value);

        void delete(key_attachments_inventory actor);

        public void delteAllRecord();

}
