package inc.techxonia.digitalcard.backup;

/**
 * One backup file in the backup directory. The size is a byte count kept as text, and the time is
 * already formatted for display.
 */
public class Backup {

    private String fileName;
    private String filePath;
    private String fileSize;
    private String createdDevice;
    private String timeStamp;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getCreatedDevice() {
        return createdDevice;
    }

    public void setCreatedDevice(String createdDevice) {
        this.createdDevice = createdDevice;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
