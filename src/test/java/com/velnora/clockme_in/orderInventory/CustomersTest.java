package com.velnora.clockme_in.orderInventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.db.AppDatabase;
import com.velnora.clockme_in.db.Customers;
import com.velnora.clockme_in.homekotlin.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Staff opens My Customers: the customers synced to the phone, with the outstanding amount, and the search. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.startForApp();
        StandInServer.runRxInline();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void listsLocalCustomersWithOutstandingAmountAndSearches() {
        // Rows go straight into the local database; the screen lists from there, not from the
        // server.
        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        db.customersDao().insertAll(
                new Customers(null, "Meera", "Sunrise Stores", "9100000001", "sunrise@shop.example", "1", "30", "12 Market Road", "20000", "1500"),
                new Customers(null, "Kiran", "Lakeview Mart", "9100000002", "lake@shop.example", "2", "15", "4 Lake Road", "5000", "0"));
        HomeActivity home = OrdersTestSupport.home(false);
        Fragment screen = OrdersTestSupport.open(home, "app.customers.CustomersFragment");

        RecyclerView list = screen.requireView().findViewById(R.id.rv_my_customer);
        OrdersTestSupport.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is expected to be the first inserted customer.
        TextView name = list.getChildAt(0).findViewById(R.id.tv_business_name);
        TextView outstanding = list.getChildAt(0).findViewById(R.id.outstandingAmount);
        assertEquals("Sunrise Stores", name.getText().toString());
        // endsWith ignores any prefix before the amount but requires grouping and two decimals;
        // the first argument puts the actual text in the failure message.
        assertTrue(outstanding.getText().toString(), outstanding.getText().toString().endsWith("1,500.00"));

        ((TextView) screen.requireView().findViewById(R.id.edit_search)).setText("Lake");
        OrdersTestSupport.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
