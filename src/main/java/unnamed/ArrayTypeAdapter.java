package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public final class ArrayTypeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter elementAdapter;

    @Override
    public final void write(JsonWriter jsonWriter, @Nullable Object obj) throws IOException {
        // A null array writes nothing at all, not even a JSON null.
        if (obj == null) {
            return;
        }
        // Reflective access covers primitive and object arrays alike; each element goes through
        // elementAdapter in order.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(jsonWriter, Array.get(obj, i));
        }
    }

    public ArrayTypeAdapter(TypeAdapter typeAdapter) {
        super();
        this.elementAdapter = typeAdapter;
    }

}
