// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): a file saved to the cloud's folder,
// System.getProperty("simplr.files.dir") (a temp folder when unset), which the stand-in HTTP server
// serves under System.getProperty("simplr.files.url").
package com.avos.avoscloud;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AVFile {
    private final String name;
    private final File localFile;
    private String url;

    private AVFile(String name, File localFile) {
        this.name = name;
        this.localFile = localFile;
    }

    public static AVFile withAbsoluteLocalPath(String name, String path) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        return new AVFile(name, file);
    }

    public void save() throws AVException {
        try {
            File dir = filesDir();
            // The file is copied into a local folder instead of being uploaded to the cloud's
            // storage as in the real SDK, and a saved file with the same name is overwritten.
            Files.copy(localFile.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            url = System.getProperty("simplr.files.url", "file://" + dir.getAbsolutePath() + "/") + name;
        } catch (IOException e) {
            throw new AVException("Could not save the file: " + e);
        }
    }

    /** Null until saved. */
    public String getUrl() {
        return url;
    }

    private static synchronized File filesDir() throws IOException {
        String dir = System.getProperty("simplr.files.dir");
        if (dir == null) {
            dir = Files.createTempDirectory("simplr-files").toString();
            System.setProperty("simplr.files.dir", dir);
        }
        File file = new File(dir);
        Files.createDirectories(file.toPath());
        return file;
    }
}
