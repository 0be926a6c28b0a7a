// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the stored fields of one model class, read by reflection.
package io.realm.internal;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Realm Java fills this class through OsObjectSchemaInfo.Builder with the properties its
 * annotation processor lists, backed by native memory; this stub has no Builder and reads the
 * properties from the model class by reflection.
 */
public final class OsObjectSchemaInfo {
    private final String className;
    private final Class<?> modelClass;
    private final Map<String, Field> fields = new LinkedHashMap<>();
    private String primaryKey;

    /** The columns are the instance fields of the model class (Kotlin backing fields included). */
    public OsObjectSchemaInfo(String className, Class<?> modelClass) {
        this.className = className;
        this.modelClass = modelClass;
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Fields marked @Ignore are not skipped here, though Realm Java leaves them out of the
            // schema.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            fields.put(field.getName(), field);
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                // A second @PrimaryKey field replaces the first here, while Realm's annotation
                // processor rejects such a class.
                primaryKey = field.getName();
            }
        }
    }

    public String getClassName() {
        return className;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    /** Null when the class has no @PrimaryKey field. */
    public String getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    public Class<?> getFieldType(String name) {
        return fields.get(name).getType();
    }

    /** Element type of a RealmList field. */
    public Class<?> getListElementType(String name) {
        Type type = fields.get(name).getGenericType();
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return (Class<?>) element;
            }
        }
        return Object.class;
    }

    public Iterable<String> getFieldNames() {
        return fields.keySet();
    }

    public Object newObject() {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class " + modelClass.getName() + " needs a constructor without arguments.", e);
        }
    }

    /** The field values of a model object; lists are copied. */
    public Map<String, Object> readValues(Object object) {
        Map<String, Object> values = new LinkedHashMap<>();
        try {
            for (Field field : fields.values()) {
                Object value = field.get(object);
                if (value instanceof List) {
                    value = Collections.unmodifiableList(new ArrayList<>((List<?>) value));
                }
                values.put(field.getName(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Sets the fields of a model object from stored values; lists become new RealmLists. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void writeValues(Object object, Map<String, Object> values) {
        try {
            for (Field field : fields.values()) {
                if (!values.containsKey(field.getName())) {
                    continue;
                }
                Object value = values.get(field.getName());
                if (value instanceof List && RealmList.class.isAssignableFrom(field.getType())) {
                    RealmList list = new RealmList();
                    list.addAll((List) value);
                    value = list;
                }
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
