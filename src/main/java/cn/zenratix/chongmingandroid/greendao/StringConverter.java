/*
 * Stores a list of strings in one text column by joining the items with commas and splitting the
 * text back into a list.
 */
package cn.zenratix.chongmingandroid.greendao;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 草稿箱中的路径列表与数据库字符串之间的转换（逗号分隔）
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    private static final String SEPARATOR = ",";

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null || databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Wrapping in ArrayList gives a growable list; split drops trailing empty strings, so
        // "a,b," reads back as [a, b].
        return new ArrayList<>(Arrays.asList(databaseValue.split(SEPARATOR)));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            // A null list is stored as "", which reads back as an empty list, not null.
            return "";
        }
        return String.join(SEPARATOR, entityProperty);
    }
}
