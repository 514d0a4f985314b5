package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class JsonArrayToSetConverter implements TypeConverter {
    @Override
    public final Object deserialize(Object obj, Type type) {
        // Only an exact class match is converted. A subclass of a gives null.
        if (!obj.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) obj;
        HashSet hashSet = new HashSet();
        // If the type is not parameterized, elements are converted as Object. Because the result
        // is a set, elements that are equal after conversion are kept once.
        Type actualTypeArgument = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        for (int i = 0; i < array.a(); i++) {
            hashSet.add(JsonMapper.convert(array.a(i), actualTypeArgument));
        }
        return hashSet;
    }

    @Override
    public final boolean supportsType(Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }
}
