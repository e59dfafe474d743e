package unnamed;

enum ImageType {
    /**
     * An arrow pointing left.
     */
    BACK_ARROW,
    CROSS
}
