/*
 * Opens the greenDAO database and migrates older schemas by adding columns to existing tables
 * instead of recreating them. onUpgrade runs each step whose version is above oldVersion, in
 * ascending order. For example, from 3007 both steps run, and from 3008 only the 3009 step runs.
 */
package com.norretix.uporder.database;

import android.content.Context;

import com.norretix.uporder.database.model.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // Separate ifs rather than else-if, so a database several versions behind gets every
        // missing step in sequence.
        if (oldVersion < 3008) {
            upgradeToV3008(db);
        }

        if (oldVersion < 3009) {
            upgradeToV3009(db);
        }
    }


    private void upgradeToV3008(Database db) {
        // ALTER TABLE ADD COLUMN keeps existing rows, which get NULL in each new column.
        String ALTER_MODIFIERTPL__ENTITY_ADD_COLUMN_LOCX = "ALTER TABLE 'MODIFIERTPL__ENTITY' ADD COLUMN 'LOCX' INTEGER";
        String ALTER_MODIFIERTPL__ENTITY_ADD_COLUMN_LOCY = "ALTER TABLE 'MODIFIERTPL__ENTITY' ADD COLUMN 'LOCY' INTEGER";
        String ALTER_MODIFIERTPL__ENTITY_ADD_COLUMN_LOCZ = "ALTER TABLE 'MODIFIERTPL__ENTITY' ADD COLUMN 'LOCZ' INTEGER";

        db.execSQL(ALTER_MODIFIERTPL__ENTITY_ADD_COLUMN_LOCX);
        db.execSQL(ALTER_MODIFIERTPL__ENTITY_ADD_COLUMN_LOCY);
        db.execSQL(ALTER_MODIFIERTPL__ENTITY_ADD_COLUMN_LOCZ);

        String ALTER_MODIFIER__ENTITY_ADD_COLUMN_IS__SELECT = "ALTER TABLE 'MODIFIER__ENTITY' ADD COLUMN 'IS__SELECT' BOOLEAN";
        String ALTER_MODIFIER__ENTITY_ADD_COLUMN_SELECT__MIN = "ALTER TABLE 'MODIFIER__ENTITY' ADD COLUMN 'SELECT__MIN' INTEGER";
        String ALTER_MODIFIER__ENTITY_ADD_COLUMN_SELECT__MAX = "ALTER TABLE 'MODIFIER__ENTITY' ADD COLUMN 'SELECT__MAX' INTEGER";

        db.execSQL(ALTER_MODIFIER__ENTITY_ADD_COLUMN_IS__SELECT);
        db.execSQL(ALTER_MODIFIER__ENTITY_ADD_COLUMN_SELECT__MIN);
        db.execSQL(ALTER_MODIFIER__ENTITY_ADD_COLUMN_SELECT__MAX);
    }

    private void upgradeToV3009(Database db) {
        // Only LOCX and LOCZ are added to the group table. No LOCY column is added here.
        String ALTER_MODIFIERTPL__GRP_ADD_COLUMN_LOCX = "ALTER TABLE 'MODIFIERTPL__GRP' ADD COLUMN 'LOCX' INTEGER";
        String ALTER_MODIFIERTPL__GRP_ADD_COLUMN_LOCZ = "ALTER TABLE 'MODIFIERTPL__GRP' ADD COLUMN 'LOCZ' INTEGER";

        db.execSQL(ALTER_MODIFIERTPL__GRP_ADD_COLUMN_LOCX);
        db.execSQL(ALTER_MODIFIERTPL__GRP_ADD_COLUMN_LOCZ);
    }
}
