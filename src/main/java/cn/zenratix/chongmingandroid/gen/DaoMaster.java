/*
 * Defines the greenDAO schema around a single table, the draft box, and opens sessions on it. The
 * static helpers create or drop every registered table. The constructors wrap a platform
 * SQLiteDatabase and register the DAO class, and each newSession hands the resulting config map to
 * a fresh DaoSession. DevOpenHelper ties table creation and rebuilding to SCHEMA_VERSION.
 */
package cn.zenratix.chongmingandroid.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the draft box schema: creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the superclass and DevOpenHelper; raising it makes onUpgrade drop and rebuild
     * the table, so all stored rows are lost.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        DraftBoxDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DraftBoxDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Must run in the constructor so daoConfigMap already holds DraftBoxDao before any session
        // is built from it.
        registerDaoClass(DraftBoxDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Sessions built this way use a session-wide identity scope, so the same key loaded twice
        // in one session can yield the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database, creating the tables on first use and recreating them on a schema change. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false creates the tables without IF NOT EXISTS, which matches a database that has
            // just been created.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Ignores oldVersion and newVersion: any version change drops all tables (IF EXISTS
            // tolerates a missing one) and recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
