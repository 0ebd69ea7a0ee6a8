package unnamed;

/** Another of the first commit's names for java.time.LocalDate; CivilDate implements it. */
public interface GregorianDate {
    GregorianDate plusDays(long days);

    long toEpochDay();
}
