/*
 * greenDAO session holding the one Backup DAO: the constructor copies that DAO's config from the
 * supplied map, gives the copy an identity scope of the requested type, builds the DAO on it and
 * registers it for the Backup entity.
 */
package com.lanrobex.router.greendaogen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig backupDaoConfig;

    private final BackupDao backupDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here on this session's own config rather than on
        // the config held in the map.
        backupDaoConfig = daoConfigMap.get(BackupDao.class).clone();
        backupDaoConfig.initIdentityScope(type);

        backupDao = new BackupDao(backupDaoConfig, this);

        registerDao(Backup.class, backupDao);
    }
    
    /**
     * Empties only the Backup identity scope cache; rows in the database are untouched.
     */
    public void clear() {
        backupDaoConfig.clearIdentityScope();
    }

    public BackupDao getBackupDao() {
        return backupDao;
    }

}
