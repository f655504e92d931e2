// Stand-in for com.google.firebase.firestore.DocumentSnapshot (not served): firestore is the Firestore,
// doc the document (null when it does not exist); toObject maps the fields onto a class with a
// no-argument constructor through its setters, as Firestore's class mapper does (null for no document).
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.FieldPath;

public class DocumentSnapshot {
    public final FirebaseFirestore firestore;
    public final Document doc;

    public DocumentSnapshot(FirebaseFirestore firestore, Document document) {
        this.firestore = firestore;
        this.doc = document;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return doc == null ? null : (Map<String, Object>) new UserDataWriter(firestore)
                .convertValue(doc.getField(new FieldPath(Collections.emptyList())));
    }

    public <T> T toObject(Class<T> type) {
        try {
            return doc == null ? null : type.cast(bean(getData(), type));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. " + e, e);
        }
    }

    /**
     * Only setters named set plus the capitalised key are called, unlike Firestore's class mapper,
     * which also fills public fields, honours its annotations and converts numbers; keys without a
     * setter are skipped with no warning.
     */
    private static Object bean(Object value, Type type) throws ReflectiveOperationException {
        Class<?> target = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (!(value instanceof Map) || Map.class.isAssignableFrom(target)) {
            return value;
        }
        Object bean = target.getDeclaredConstructor().newInstance();
        for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
            String name = (String) field.getKey();
            String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method method : target.getMethods()) {
                if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                    method.invoke(bean, bean(field.getValue(), method.getGenericParameterTypes()[0]));
                }
            }
        }
        return bean;
    }
}
