/*
 * Pairs a byte array, set after construction, with an id read from the clock in milliseconds.
 */
package inc.techxonia.digitalcard.view.model;

public class TempImage {
    private Long id = System.currentTimeMillis();
    private byte[] blob;

    public void setBlob(byte[] blob) {
        this.blob = blob;
    }

    public Long getId() {
        return id;
    }

    public byte[] getBlob() {
        return blob;
    }
}
