/*
 * Maps DraftBox objects to rows of the DRAFT_BOX SQLite table for greenDAO's AbstractDao base
 * class, which decides when the methods here are called. The static createTable and dropTable
 * manage the schema. The two bindValues overloads copy one entity's 28 fields into a prepared
 * statement, and the readEntity overloads build or refresh an entity from a cursor row. Three
 * places share column positions and must agree: the Properties ordinals, the CREATE TABLE column
 * order, and the bind and cursor indexes. Two list fields are stored as TEXT through
 * StringConverter instances, and updateKeyAfterInsert writes the generated row id back into a
 * newly inserted entity.
 */
package cn.zenratix.chongmingandroid.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.greendao.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is the boxed Long, so a DraftBox can be saved without an id and receive one from
 * SQLite.
 */
public class DraftBoxDao extends AbstractDao<DraftBox, Long> {

    /**
     * Must stay equal to the table name written literally in createTable and dropTable, because
     * that SQL does not read this constant.
     */
    public static final String TABLENAME = "DRAFT_BOX";

    /**
     * Properties of entity DraftBox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the zero-based column index, which readEntity reads at offset plus
         * that number; the bind position is one higher. Only Id is flagged as primary key, and it
         * maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property ImgPath = new Property(2, String.class, "imgPath", false, "IMG_PATH");
        public final static Property Channel = new Property(3, String.class, "channel", false, "CHANNEL");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        /**
         * double, int and long properties map to NOT NULL columns, so they are always bound and
         * read back without a null check.
         */
        public final static Property Latitude = new Property(5, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
        public final static Property TopicName = new Property(7, String.class, "topicName", false, "TOPIC_NAME");
        public final static Property PlateName = new Property(8, String.class, "plateName", false, "PLATE_NAME");
        public final static Property PlateCode = new Property(9, String.class, "plateCode", false, "PLATE_CODE");
        public final static Property PetAvatar = new Property(10, String.class, "petAvatar", false, "PET_AVATAR");
        public final static Property PetName = new Property(11, String.class, "petName", false, "PET_NAME");
        public final static Property PetId = new Property(12, String.class, "petId", false, "PET_ID");
        public final static Property PetTag = new Property(13, String.class, "petTag", false, "PET_TAG");
        public final static Property TopicId = new Property(14, int.class, "topicId", false, "TOPIC_ID");
        public final static Property TrialGoodsApplicationId = new Property(15, int.class, "trialGoodsApplicationId", false, "TRIAL_GOODS_APPLICATION_ID");
        public final static Property TrialGoodsReportId = new Property(16, int.class, "trialGoodsReportId", false, "TRIAL_GOODS_REPORT_ID");
        public final static Property Type = new Property(17, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(18, long.class, "time", false, "TIME");
        public final static Property Title = new Property(19, String.class, "title", false, "TITLE");
        public final static Property FilterPosition = new Property(20, int.class, "filterPosition", false, "FILTER_POSITION");
        public final static Property VideoPath = new Property(21, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property SelectMusicId = new Property(22, int.class, "selectMusicId", false, "SELECT_MUSIC_ID");
        public final static Property MMusicUrl = new Property(23, String.class, "mMusicUrl", false, "M_MUSIC_URL");
        public final static Property MusicName = new Property(24, String.class, "musicName", false, "MUSIC_NAME");
        public final static Property MVideoCover = new Property(25, String.class, "mVideoCover", false, "M_VIDEO_COVER");
        /**
         * ImgPaths and PathList are Lists on the entity but are declared as String here because
         * they are stored as converted TEXT, so query conditions on them compare the converted
         * string.
         */
        public final static Property ImgPaths = new Property(26, String.class, "imgPaths", false, "IMG_PATHS");
        public final static Property PathList = new Property(27, String.class, "pathList", false, "PATH_LIST");
    }

    /**
     * There is one converter per list column; each turns a List into the TEXT for its column and
     * back, and is only called for non-null values in either direction.
     */
    private final StringConverter imgPathsConverter = new StringConverter();
    private final StringConverter pathListConverter = new StringConverter();


    public DraftBoxDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the session is passed up to the base class.
     */
    public DraftBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order. Nullable TEXT columns pair with the
        // null-checked bindings below, and NOT NULL columns with unconditional ones. AUTOINCREMENT
        // on _id keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_BOX\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT NOT NULL ," + // 1: content
                "\"IMG_PATH\" TEXT," + // 2: imgPath
                "\"CHANNEL\" TEXT," + // 3: channel
                "\"ADDRESS\" TEXT," + // 4: address
                "\"LATITUDE\" REAL NOT NULL ," + // 5: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 6: longitude
                "\"TOPIC_NAME\" TEXT," + // 7: topicName
                "\"PLATE_NAME\" TEXT," + // 8: plateName
                "\"PLATE_CODE\" TEXT," + // 9: plateCode
                "\"PET_AVATAR\" TEXT," + // 10: petAvatar
                "\"PET_NAME\" TEXT," + // 11: petName
                "\"PET_ID\" TEXT," + // 12: petId
                "\"PET_TAG\" TEXT," + // 13: petTag
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 14: topicId
                "\"TRIAL_GOODS_APPLICATION_ID\" INTEGER NOT NULL ," + // 15: trialGoodsApplicationId
                "\"TRIAL_GOODS_REPORT_ID\" INTEGER NOT NULL ," + // 16: trialGoodsReportId
                "\"TYPE\" TEXT," + // 17: type
                "\"TIME\" INTEGER NOT NULL ," + // 18: time
                "\"TITLE\" TEXT," + // 19: title
                "\"FILTER_POSITION\" INTEGER NOT NULL ," + // 20: filterPosition
                "\"VIDEO_PATH\" TEXT," + // 21: videoPath
                "\"SELECT_MUSIC_ID\" INTEGER NOT NULL ," + // 22: selectMusicId
                "\"M_MUSIC_URL\" TEXT," + // 23: mMusicUrl
                "\"MUSIC_NAME\" TEXT," + // 24: musicName
                "\"M_VIDEO_COVER\" TEXT," + // 25: mVideoCover
                "\"IMG_PATHS\" TEXT," + // 26: imgPaths
                "\"PATH_LIST\" TEXT);"); // 27: pathList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_BOX\"";
        db.execSQL(sql);
    }

    /**
     * Each bind position is the property ordinal plus one because SQLite parameters start at 1;
     * for example Latitude, ordinal 5, is bound at position 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftBox entity) {
        // The statement is reused across entities, so clearing it first makes every skipped
        // nullable field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite generates the next AUTOINCREMENT key on
        // insert, and updateKeyAfterInsert then stores that key in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Content is bound without a null check, which matches its NOT NULL column, so an entity
        // needs content before it is saved.
        stmt.bindString(2, entity.getContent());
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        // Primitive fields cannot be null, so they are bound unconditionally.
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(8, topicName);
        }
 
        String plateName = entity.getPlateName();
        if (plateName != null) {
            stmt.bindString(9, plateName);
        }
 
        String plateCode = entity.getPlateCode();
        if (plateCode != null) {
            stmt.bindString(10, plateCode);
        }
 
        String petAvatar = entity.getPetAvatar();
        if (petAvatar != null) {
            stmt.bindString(11, petAvatar);
        }
 
        String petName = entity.getPetName();
        if (petName != null) {
            stmt.bindString(12, petName);
        }
 
        String petId = entity.getPetId();
        if (petId != null) {
            stmt.bindString(13, petId);
        }
 
        String petTag = entity.getPetTag();
        if (petTag != null) {
            stmt.bindString(14, petTag);
        }
        // The int fields are widened to long for bindLong and come back through getInt in
        // readEntity.
        stmt.bindLong(15, entity.getTopicId());
        stmt.bindLong(16, entity.getTrialGoodsApplicationId());
        stmt.bindLong(17, entity.getTrialGoodsReportId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(18, type);
        }
        // time is a long and round-trips through bindLong and getLong without truncation.
        stmt.bindLong(19, entity.getTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(20, title);
        }
        stmt.bindLong(21, entity.getFilterPosition());
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(22, videoPath);
        }
        stmt.bindLong(23, entity.getSelectMusicId());
 
        String mMusicUrl = entity.getMMusicUrl();
        if (mMusicUrl != null) {
            stmt.bindString(24, mMusicUrl);
        }
 
        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(25, musicName);
        }
 
        String mVideoCover = entity.getMVideoCover();
        if (mVideoCover != null) {
            stmt.bindString(26, mVideoCover);
        }
 
        // With the raw List type, a null list leaves the column NULL, while any non-null list, an
        // empty one included, is stored as the converter's string.
        List imgPaths = entity.getImgPaths();
        if (imgPaths != null) {
            stmt.bindString(27, imgPathsConverter.convertToDatabaseValue(imgPaths));
        }
 
        List pathList = entity.getPathList();
        if (pathList != null) {
            stmt.bindString(28, pathListConverter.convertToDatabaseValue(pathList));
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload but against Android's
     * SQLiteStatement, so any column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftBox entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString rejects a null value with IllegalArgumentException,
        // so a draft with null content fails here instead of storing NULL.
        stmt.bindString(2, entity.getContent());
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(8, topicName);
        }
 
        String plateName = entity.getPlateName();
        if (plateName != null) {
            stmt.bindString(9, plateName);
        }
 
        String plateCode = entity.getPlateCode();
        if (plateCode != null) {
            stmt.bindString(10, plateCode);
        }
 
        String petAvatar = entity.getPetAvatar();
        if (petAvatar != null) {
            stmt.bindString(11, petAvatar);
        }
 
        String petName = entity.getPetName();
        if (petName != null) {
            stmt.bindString(12, petName);
        }
 
        String petId = entity.getPetId();
        if (petId != null) {
            stmt.bindString(13, petId);
        }
 
        String petTag = entity.getPetTag();
        if (petTag != null) {
            stmt.bindString(14, petTag);
        }
        stmt.bindLong(15, entity.getTopicId());
        stmt.bindLong(16, entity.getTrialGoodsApplicationId());
        stmt.bindLong(17, entity.getTrialGoodsReportId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(18, type);
        }
        stmt.bindLong(19, entity.getTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(20, title);
        }
        stmt.bindLong(21, entity.getFilterPosition());
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(22, videoPath);
        }
        stmt.bindLong(23, entity.getSelectMusicId());
 
        String mMusicUrl = entity.getMMusicUrl();
        if (mMusicUrl != null) {
            stmt.bindString(24, mMusicUrl);
        }
 
        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(25, musicName);
        }
 
        String mVideoCover = entity.getMVideoCover();
        if (mVideoCover != null) {
            stmt.bindString(26, mVideoCover);
        }
 
        List imgPaths = entity.getImgPaths();
        if (imgPaths != null) {
            stmt.bindString(27, imgPathsConverter.convertToDatabaseValue(imgPaths));
        }
 
        List pathList = entity.getPathList();
        if (pathList != null) {
            stmt.bindString(28, pathListConverter.convertToDatabaseValue(pathList));
        }
    }

    /**
     * offset is where this entity's columns begin in the row, zero for a plain query on this
     * table; the key is the first of those columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each constructor argument is read from the column at offset plus its ordinal. The id needs
     * the isNull check because getLong would turn NULL into 0, which could be mistaken for a real
     * key.
     */
    @Override
    public DraftBox readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must follow the DraftBox constructor's
        // parameters; columns declared NOT NULL are read directly without isNull.
        DraftBox entity = new DraftBox( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.getDouble(offset + 5), // latitude
            cursor.getDouble(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // topicName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // plateName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // plateCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // petAvatar
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // petName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // petId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // petTag
            cursor.getInt(offset + 14), // topicId
            cursor.getInt(offset + 15), // trialGoodsApplicationId
            cursor.getInt(offset + 16), // trialGoodsReportId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // type
            cursor.getLong(offset + 18), // time
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // title
            cursor.getInt(offset + 20), // filterPosition
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // videoPath
            cursor.getInt(offset + 22), // selectMusicId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // mMusicUrl
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // musicName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // mVideoCover
            cursor.isNull(offset + 26) ? null : imgPathsConverter.convertToEntityProperty(cursor.getString(offset + 26)), // imgPaths
            cursor.isNull(offset + 27) ? null : pathListConverter.convertToEntityProperty(cursor.getString(offset + 27)) // pathList
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of creating a new one, so
     * no stale value in the object survives; NULL columns set fields to null.
     */
    @Override
    public void readEntity(Cursor cursor, DraftBox entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.getString(offset + 1));
        entity.setImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.getDouble(offset + 6));
        entity.setTopicName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPlateName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPlateCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPetAvatar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPetName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPetId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPetTag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTopicId(cursor.getInt(offset + 14));
        entity.setTrialGoodsApplicationId(cursor.getInt(offset + 15));
        entity.setTrialGoodsReportId(cursor.getInt(offset + 16));
        entity.setType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTime(cursor.getLong(offset + 18));
        entity.setTitle(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFilterPosition(cursor.getInt(offset + 20));
        entity.setVideoPath(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSelectMusicId(cursor.getInt(offset + 22));
        entity.setMMusicUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMusicName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMVideoCover(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // A NULL column yields a null list without calling the converter, mirroring the null check
        // in bindValues.
        entity.setImgPaths(cursor.isNull(offset + 26) ? null : imgPathsConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setPathList(cursor.isNull(offset + 27) ? null : pathListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
     }
    
    /**
     * Receives SQLite's row id after an insert; because _id is INTEGER PRIMARY KEY it is that row
     * id, so writing it back makes the entity's key match its row. For example, if the largest id
     * ever used is 41, the insert returns 42 and id becomes 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(DraftBox entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public Long getKey(DraftBox entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it needs a non-null argument; it returns
     * true once the entity has an id, as after an insert or a load.
     */
    @Override
    public boolean hasKey(DraftBox entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
