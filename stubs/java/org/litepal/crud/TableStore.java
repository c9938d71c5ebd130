// Stand-in for LitePal (not served): maps models to SQLite tables (table = simple class name, columns = public String
// fields, both lower-cased, plus id) in the database named by assets/litepal.xml.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TableStore {

    private static final Object LOCK = new Object();
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<String> readyTables = new HashSet<String>();

    private TableStore() {
    }

    /** Keeps the context and forgets any database opened before; opens nothing. */
    public static void init(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            if (database != null && database.isOpen()) {
                database.close();
            }
            database = null;
            readyTables.clear();
        }
    }

    /** Rows of the model's table ordered by id; limit < 0 means no limit. */
    public static <T> List<T> find(Class<T> modelClass, int limit, int offset) {
        synchronized (LOCK) {
            String table = tableName(modelClass);
            List<Field> fields = columnFields(modelClass);
            SQLiteDatabase db = tableReady(table, fields);
            String sql = "SELECT * FROM " + table + " ORDER BY id LIMIT " + limit + " OFFSET " + Math.max(offset, 0);
            List<T> result = new ArrayList<T>();
            Cursor cursor = db.rawQuery(sql, null);
            try {
                while (cursor.moveToNext()) {
                    T model = newModel(modelClass);
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(columnName(field));
                        if (index >= 0 && !cursor.isNull(index)) {
                            readColumn(cursor, index, field, model);
                        }
                    }
                    result.add(model);
                }
            } finally {
                cursor.close();
            }
            return result;
        }
    }

    static boolean save(LitePalSupport model) {
        synchronized (LOCK) {
            Class<?> modelClass = model.getClass();
            String table = tableName(modelClass);
            List<Field> fields = columnFields(modelClass);
            SQLiteDatabase db = tableReady(table, fields);
            ContentValues values = new ContentValues();
            for (Field field : fields) {
                putColumn(values, field, model);
            }
            try {
                // Every call inserts a new row, and the generated id is never written back to the
                // model; in LitePal, save() records the new id on the model, and saving that model
                // again updates its row.
                return db.insertOrThrow(table, null, values) > 0;
            } catch (SQLException e) {
                return false;
            }
        }
    }

    private static SQLiteDatabase tableReady(String table, List<Field> fields) {
        SQLiteDatabase db = database();
        // Each table is created on first use from the model's current fields, and a table that
        // already exists keeps its old columns; LitePal instead builds tables from the mapping
        // list in litepal.xml and upgrades them when the version there is raised.
        if (readyTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields) {
                sql.append(", ").append(columnName(field)).append(" TEXT");
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static SQLiteDatabase database() {
        if (database == null || !database.isOpen()) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) was not called");
            }
            File file = appContext.getDatabasePath(databaseName(appContext) + ".db");
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return database;
    }

    /** The value of {@code <dbname value="..."/>} in assets/litepal.xml. */
    private static String databaseName(Context context) {
        try {
            InputStream in = context.getAssets().open("litepal.xml");
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                        String name = parser.getAttributeValue(null, "value");
                        if (name != null && name.trim().length() > 0) {
                            name = name.trim();
                            return name.endsWith(".db") ? name.substring(0, name.length() - 3) : name;
                        }
                    }
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read dbname from assets/litepal.xml", e);
        }
        throw new IllegalStateException("assets/litepal.xml has no <dbname value=\"...\"/>");
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    private static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    /** Public, non-static String fields. */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : modelClass.getFields()) {
            int mod = field.getModifiers();
            // Only public, non-static, non-final String fields other than id become TEXT columns
            // in this stub; LitePal itself also maps private fields and other field types such as
            // int, long, boolean and Date.
            if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod) && field.getType() == String.class
                    && !"id".equalsIgnoreCase(field.getName())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static void putColumn(ContentValues values, Field field, Object model) {
        String column = columnName(field);
        try {
            values.put(column, (String) field.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object model) {
        try {
            field.set(model, cursor.getString(index));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newModel(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(modelClass.getName() + " needs a public no-arg constructor", e);
        }
    }
}
