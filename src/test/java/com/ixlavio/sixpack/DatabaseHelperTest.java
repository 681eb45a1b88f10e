/*
 * Opens the workout database through DatabaseHelper in a Robolectric context and checks the file
 * it creates and the column layout of its workouts table.
 */
package com.ixlavio.sixpack;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void openingCreatesTheWorkoutsTable() {
        Context context = RuntimeEnvironment.getApplication();
        // Selecting everything from the table gives its column layout even when the table has no
        // rows.
        Cursor cursor = new DatabaseHelper(context).getWritableDatabase()
                .rawQuery("select * from " + DatabaseHelper.TABLE_WORKOUTS, null);
        assertTrue(context.getDatabasePath("DBworkout.db").exists());
        // 36 columns: the ID column first, then the flag columns w1 to w35.
        assertEquals(36, cursor.getColumnCount());
        assertEquals(DatabaseHelper.COLUMN_ID, cursor.getColumnName(0));
        assertEquals("w1", cursor.getColumnName(1));
        assertEquals("w35", cursor.getColumnName(35));
        cursor.close();
    }
}
