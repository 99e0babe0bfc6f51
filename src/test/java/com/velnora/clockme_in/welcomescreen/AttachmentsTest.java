package com.velnora.clockme_in.welcomescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AttachmentListRvItemBinding;
import com.velnora.clockme_in.attachment.AttachmentActivity;
import com.velnora.clockme_in.attachment.AttachmentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A check-in's attachments: listed by name, and a tapped one opens in a viewer for its type. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    @Test
    public void tappedAttachmentOpensInAViewer() {
        ArrayList<AttachmentName> files = new ArrayList<>();
        files.add(new AttachmentName("visit.jpg", "file:///sdcard/Pictures/visit.jpg"));
        files.add(new AttachmentName("order.pdf", "file:///sdcard/Documents/order.pdf"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AttachmentActivity.class)
                .putParcelableArrayListExtra("data", files);
        AttachmentActivity screen = Robolectric.buildActivity(AttachmentActivity.class, start).setup().get();

        RecyclerView list = screen.contentBinding.rvAttachment;
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 1);
        TextView second = AttachmentListRvItemBinding.bind(row.itemView).attachmentName;
        assertEquals("order.pdf", second.getText().toString());
        second.performClick();

        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("file:///sdcard/Documents/order.pdf", viewer.getDataString());
    }
}
