/*
 * Opens or creates the SQLite file DBworkout.db at schema version 1 through SQLiteOpenHelper, and
 * when the file is first created builds one workouts table. The table is keyed by an
 * autoincrementing _id and has 35 integer columns, w1 through w35. The table name and column names
 * are public so other code can build queries against the same table.
 */
package com.ixlavio.sixpack;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Класс для инициализации и управления БД
public class DatabaseHelper extends SQLiteOpenHelper {

    // имя файла базы данных
    private static final String DATABASE_NAME = "DBworkout.db";
    // версия базы данных
    private static final int DATABASE_VERSION = 1;
    // имя таблицы
    public static final String TABLE_WORKOUTS = "workouts";
    // имена полей
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_COMMENT = "comment";
    // код для создания
    private static final String DATABASE_CREATE = "create table if not exists " +
            TABLE_WORKOUTS + "(" +
            COLUMN_ID + " integer primary key autoincrement, " +
            "w1 integer, w2 integer, w3 integer, w4 integer, w5 integer, " +
            "w6 integer, w7 integer, w8 integer, w9 integer, w10 integer, " +
            "w11 integer, w12 integer, w13 integer, w14 integer, w15 integer, " +
            "w16 integer, w17 integer, w18 integer, w19 integer, w20 integer, " +
            "w21 integer, w22 integer, w23 integer, w24 integer, w25 integer, " +
            "w26 integer, w27 integer, w28 integer, w29 integer, w30 integer, " +
            "w31 integer, w32 integer, w33 integer, w34 integer, w35 integer);";
    /**
     * Конструктор
     * @param context - контекст
     */
    public DatabaseHelper(Context context) {
        // A null cursor factory makes the database use the default cursor, and SQLiteOpenHelper
        // compares the version passed here with the one stored in the file to decide whether
        // onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Создание таблицы
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because of "if not exists", running this statement against a file that already has the
        // workouts table leaves that table and its rows unchanged instead of failing.
        db.execSQL(DATABASE_CREATE);
    }
    // Обновление базы при обновлении схемы
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
