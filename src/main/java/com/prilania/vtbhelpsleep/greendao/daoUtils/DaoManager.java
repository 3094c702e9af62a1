/*
 * Gives the app one shared greenDAO access point: a single instance opens its main database lazily
 * and, separately, two more databases named by callers. init must store a Context before any
 * getter runs, since every database open passes mContext to DevOpenHelper. The main session is
 * cached until closeConnection drops its helper, master and session, and the next getDaoSession
 * reopens them. The two named-database sessions stay cached for the life of the process, because
 * no close method resets their fields.
 */
package com.prilania.vtbhelpsleep.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbhelpsleep.BuildConfig;
import com.prilania.vtbhelpsleep.greendao.gen.DaoMaster;
import com.prilania.vtbhelpsleep.greendao.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {

    private static final String DB_NAME = "VTB_HELPSLEEP_DB";
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;

    private DaoMaster.DevOpenHelper mHelper;
    /**
     * The instance is created at class load, so getInstance needs no locking; the constructor only
     * sets logging flags and opens no database.
     */
    private static volatile DaoManager manager = new DaoManager();
    private static final String TAG = "DaoManager";
    private Context mContext;

    public static DaoManager getInstance() {
        return manager;
    }

    private DaoManager() {
        setDebug();
    }

    public void init(Context context) {
        this.mContext = context;
    }

    public DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            // The helper is kept in a field so closeHelper can close the database it opened.
            mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME, null);
            mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
        }
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 是否开启debug
     */
    public void setDebug() {
        // When BuildConfig.ENVIRONMENT is true, greenDAO logs SQL and bound values for every query
        // builder in the process, because these flags are static.
        if (BuildConfig.ENVIRONMENT) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }
    }

    /**
     * 关闭连接
     */
    public void closeConnection() {
        // After this, the next getDaoSession call opens the database again.
        closeHelper();
        // The session is cleared after its database closes; clearing empties the cached entities
        // it still holds.
        closeDaoSession();
    }

    public void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
            // The master wraps the closed helper's database, so it is dropped too, and the next
            // getDaoMaster opens a fresh one.
            mDaoMaster = null;
        }
    }

    public void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    private DaoMaster obtainMaster(String dbName) {
            DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
            return new DaoMaster(devOpenHelper.getWritableDatabase());
    }

    private DaoMaster daoMasterMusic;

    public static final String DB_NAME_MUSIC_ONE = "sleepDeregulation.db";
    public static final String DB_NAME_MUSIC_TWO = "blowingSleep.db";


    private DaoMaster getMusicDaoMaster(String dbName) {
        // With a null name this returns null, so the getDaoSession(String) caller then throws
        // NullPointerException on newSession.
        if (dbName == null) {
            return null;
        }
        // After the first call, later names are ignored and the master from the first database is
        // always returned.
        if (daoMasterMusic == null) {
            daoMasterMusic = obtainMaster(dbName);
        }
        return daoMasterMusic;
    }

    private DaoSession daoMusic;

    /**
     * This cache is separate from the no-arg getDaoSession. The first dbName decides the backing
     * file for good; for example, calling with DB_NAME_MUSIC_ONE and then DB_NAME_MUSIC_TWO
     * returns the sleepDeregulation.db session both times.
     */
    public DaoSession getDaoSession(String dbName) {
        if (daoMusic == null) {
            daoMusic = getMusicDaoMaster(dbName).newSession();
        }
        return daoMusic;
    }

    private DaoMaster obtainMasterT(String dbName) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        return new DaoMaster(devOpenHelper.getWritableDatabase());
    }

    private DaoMaster daoMasterMusicT;

    private DaoMaster getMusicDaoMasterT(String dbName) {
        if (dbName == null) {
            return null;
        }
        if (daoMasterMusicT == null) {
            daoMasterMusicT = obtainMasterT(dbName);
        }
        return daoMasterMusicT;
    }

    private DaoSession daoMusicT;

    /**
     * Caching works as in getDaoSession(String), but with its own master and session fields, so
     * two different databases can be open at once, one through each method.
     */
    public DaoSession getDaoSessionT(String dbName) {
        if (daoMusicT == null) {
            daoMusicT = getMusicDaoMasterT(dbName).newSession();
        }
        return daoMusicT;
    }
}
