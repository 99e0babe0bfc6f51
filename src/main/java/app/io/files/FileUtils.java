/*
 * Thin instance wrappers over java.io.File: build a File from a name, test existence, read length.
 */
package app.io.files;

import java.io.File;

public class FileUtils {
    public boolean fileExists(File path){
        return path.exists();
    }

    public File pathToFile(String filename){
        return new File(filename);
    }

    public long fileLength(File file){
        return file.length();
    }
}
