/*
 * Gives greenDAO its open helper. Creating the schema is left to the parent class, and an upgrade
 * runs the parent upgrade and then logs the old version number.
 */
package com.norrinex.db;

import android.content.Context;

import com.norrinex.db.gen.DaoMaster;
import com.norrinex.utils.LoggerUtil;

import org.greenrobot.greendao.database.Database;

/**
 * @desc 数据库升级帮助类
 */
public class MsgSqLiteOpenHelper extends DaoMaster.OpenHelper {
    public MsgSqLiteOpenHelper(Context context, String name){
        super(context,name);
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

    /**
     * The parent upgrade keeps every table and its rows; the switch afterwards only logs the old
     * version.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        upgradeToVersion(oldVersion);
    }

    /**
     * Only old versions 2, 3 and 4 write a debug log. Any other value matches no case and does
     * nothing. No schema change happens here.
     */
    private void upgradeToVersion(int oldVersion) {
        switch (oldVersion) {
            case 2:
                LoggerUtil.d( "更新到版本2");
                break;
            case 3:
                LoggerUtil.d( "更新到版本3");
                break;
            case 4:
                LoggerUtil.d( "更新到版本4");
                break;
        }
    }
}
