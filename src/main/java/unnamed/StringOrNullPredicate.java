package unnamed;

public final class StringOrNullPredicate implements Functions.Function<Object, Boolean> {
    @Override
    public final Boolean isNullOrString(Object obj) {
        return Boolean.valueOf((obj instanceof String) || obj == null);
    }
}
