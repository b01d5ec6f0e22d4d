/*
 * Helpers for keyboard resources: they convert dp to pixels, turn the files in an asset folder
 * into EmojiObject entries, and collect .jpg paths from a MoijiKeyboard folder under the public
 * Downloads directory. Emoji entries are built in two passes: first each file name is prefixed
 * with its folder path, then each path is split to get the key.
 */
package app.keyboard;

import android.content.Context;
import android.os.Environment;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.EmojiObject;


public final class ResourceHelper {
   public final Context context;

   public ResourceHelper(Context context) {
      this.context = context;
   }

   public static int dpToPx(Context context, float dp) {
      float scale = context.getResources().getDisplayMetrics().density;
      // Adds 0.5 before truncating, so the value is rounded: 10 dp at density 2.75 gives 27.5 +
      // 0.5 = 28.0, which becomes 28.
      return (int)(dp * scale + 0.5F);
   }

   public static ArrayList<EmojiObject> loadEmojiAssets(KeyboardImeiService service, String folderName) {
      ArrayList<EmojiObject> lstEmoji = new ArrayList<>();

      String[] files;
      try {
         // On IOException the array is empty, so the method returns an empty list.
         files = service.getAssets().list(folderName);
      } catch (IOException e) {
         files = new String[0];
         e.printStackTrace();
      }

      for(int i = 0; i < files.length; ++i) {
         StringBuilder builder = new StringBuilder(folderName).append("/");
         String name = files[i];
         // Entries are rewritten in place to folderName + "/" + name.
         files[i] = builder.append(name).toString();
      }

      int index = 0;

      for(int count = Arrays.asList(files).size(); index < count; ++index) {
         String[] parts = ((String)Arrays.asList(files).get(index)).split("/");
         // Needs folderName with exactly one slash: "emoji/set/a.png" gives key "a.png"; fewer
         // segments throw.
         String key = parts[2];
         // Each entry gets the file name as its key and the full asset path.
         EmojiObject emoji = new EmojiObject(key, (String)Arrays.asList(files).get(index), "");
         lstEmoji.add(emoji);
      }

      return lstEmoji;
   }

   public static ArrayList<String> listDownloadedImages() {
      String ROOT = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/MoijiKeyboard";
      ArrayList<String> listImage = new ArrayList<>();
      File[] listfile = new File(ROOT).listFiles();
      // listFiles gives null when the folder is missing or not a directory, and that null is
      // returned as-is instead of an empty list.
      if (listfile == null) {
         return null;
      }

      for (File value : listfile) {
         // This is a case-insensitive substring test, so "a.JPG" and "a.jpg.bak" both match but
         // "a.jpeg" does not.
         if (!value.isDirectory() && value.getName().toLowerCase().contains(".jpg")) {
            listImage.add(value.getPath());
         }
      }

      return listImage;
   }
}
