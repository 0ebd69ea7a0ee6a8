package unnamed;

/** Another name for java.time.LocalDate; CivilDate implements it. */
public interface GregorianDate {
    GregorianDate plusDays(long days);

    long toEpochDay();
}
