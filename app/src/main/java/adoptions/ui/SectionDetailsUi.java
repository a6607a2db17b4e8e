package adoptions.ui;

/**
 * Details shown above a section of option rows; TitledOption gives it a title.
 */
public interface SectionDetailsUi {
}
