/*
 * greenDAO session exposing one DAO, for DraftBox entities, built from a per-session copy of its
 * config.
 */
package cn.zenratix.chongmingandroid.gen;

import cn.zenratix.chongmingandroid.greendao.DraftBox;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig draftBoxDaoConfig;

    private final DraftBoxDao draftBoxDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned, then initIdentityScope gives the clone a fresh scope of the
        // requested type, so cached entities are not shared with other sessions.
        draftBoxDaoConfig = daoConfigMap.get(DraftBoxDao.class).clone();
        draftBoxDaoConfig.initIdentityScope(type);

        draftBoxDao = new DraftBoxDao(draftBoxDaoConfig, this);

        registerDao(DraftBox.class, draftBoxDao);
    }

    /**
     * Drops only cached entities from the identity scope; database rows stay.
     */
    public void clear() {
        draftBoxDaoConfig.clearIdentityScope();
    }

    public DraftBoxDao getDraftBoxDao() {
        return draftBoxDao;
    }
}
