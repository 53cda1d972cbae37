/*
 * Prepares AndroidX libraries for a JVM build. main reads the .aar names in aars/main and
 * aars/all. It copies the classes of every main AAR into classes, and those of every AAR found
 * only in aars/all into test-classes. For main AARs not named material-*, unpackRes extracts the
 * resources and the manifest package, and one aapt run then covers them and src/main/res. A
 * properties file naming the manifest, the resource apk and the package app is written last, and
 * only if aapt exits with 0.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (JDK only): unpacks the classes of the AndroidX AARs that Maven copied into
 * target/aars, gathers their resources, runs aapt to make R (package app) and the resource apk,
 * and writes the file through which Robolectric finds them.
 * Arguments: the target folder, src/main, and the framework-res.apk that aapt links against.
 */
public class AndroidPrep {
  /**
   * Expects exactly these three arguments in this order; fewer throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]);
    Path main = Paths.get(args[1]);
    String framework = args[2];
    Path mainAars = target.resolve("aars/main");
    Path allAars = target.resolve("aars/all");
    Path resRoot = target.resolve("aar-res");
    // A sorted set, so the -S folders and the --extra-packages list come out in the same order on
    // every run.
    Set<String> mainNames = names(mainAars);
    List<String> packages = new ArrayList<>();
    List<Path> resDirs = new ArrayList<>();
    for (String name : mainNames) {
      Path aar = mainAars.resolve(name);
      unpackClasses(aar, target.resolve("classes"));
      if (name.startsWith("material-")) {
        continue; // only the colour utilities are taken; its resources need appcompat's
      }
      Path res = resRoot.resolve(name);
      String pkg = unpackRes(aar, res);
      // An AAR whose manifest gives no package, or which has no res files, is added to neither
      // list, so packages and resDirs stay paired.
      if (pkg != null && Files.isDirectory(res.resolve("res"))) {
        packages.add(pkg);
        resDirs.add(res.resolve("res"));
      }
    }
    for (String name : names(allAars)) {
      // AARs present in both folders were already unpacked into classes by the loop above.
      if (!mainNames.contains(name)) {
        unpackClasses(allAars.resolve(name), target.resolve("test-classes"));
      }
    }
    Path rDir = target.resolve("generated-sources/r");
    Files.createDirectories(rDir);
    Path apk = target.resolve("resources.ap_");
    // -m with -J writes R.java under rDir, --custom-package makes that R's package app, and -f
    // lets an existing apk be overwritten.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", main.resolve("AndroidManifest.xml").toString(), "-I", framework,
        "-J", rDir.toString(), "-F", apk.toString(), "--custom-package", "app"));
    if (Files.isDirectory(main.resolve("res"))) {
      cmd.addAll(List.of("-S", main.resolve("res").toString()));
    }
    for (Path dir : resDirs) {
      cmd.addAll(List.of("-S", dir.toString()));
    }
    // Each colon-separated package gets its own R class too; with no library packages the value is
    // an empty string.
    cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    Process aapt = new ProcessBuilder(cmd).inheritIO().start();
    if (aapt.waitFor() != 0) {
      throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + main.resolve("AndroidManifest.xml").toAbsolutePath()
        + "\nandroid_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=app\n");
  }

  /**
   * Returns only file names ending in .aar; a missing folder yields an empty set instead of an
   * exception from Files.list.
   */
  static Set<String> names(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) {
      return new TreeSet<>();
    }
    try (Stream<Path> files = Files.list(dir)) {
      return files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar"))
          .collect(Collectors.toCollection(TreeSet::new));
    }
  }

  /** Copies the entries of classes.jar and libs/*.jar into the given class folder. */
  static void unpackClasses(Path aar, Path out) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry entry : Collections.list(zip.entries())) {
        String name = entry.getName();
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
              // Manifests are skipped so that jars don't overwrite one another's; for other
              // duplicate paths REPLACE_EXISTING lets the later AAR in sorted order win.
              if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) {
                continue;
              }
              Path file = out.resolve(e.getName());
              Files.createDirectories(file.getParent());
              Files.copy(jar, file, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
  }

  /** Extracts res/ with the rewrites Debian's aapt needs; returns the AAR's package. */
  static String unpackRes(Path aar, Path out) throws IOException {
    String pkg = null;
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry entry : Collections.list(zip.entries())) {
        String name = entry.getName();
        if (name.equals("AndroidManifest.xml")) {
          // Takes the first package attribute, e.g. package="androidx.core" gives androidx.core;
          // with no match pkg stays null.
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, entry));
          pkg = m.find() ? m.group(1) : null;
        } else if (name.startsWith("res/") && !entry.isDirectory()) {
          Path file = out.resolve(name);
          Files.createDirectories(file.getParent());
          if (name.endsWith(".xml")) {
            // Rewrites a self-closing <id name="x"/> as <item name="x" type="id"/> and drops
            // self-closing android:lStar attr declarations; non-XML files are copied byte for
            // byte.
            String xml = read(zip, entry)
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            Files.writeString(file, xml);
          } else {
            try (InputStream in = zip.getInputStream(entry)) {
              Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
    return pkg;
  }

  static String read(ZipFile zip, ZipEntry entry) throws IOException {
    try (InputStream in = zip.getInputStream(entry)) {
      return new String(in.readAllBytes(), "UTF-8");
    }
  }
}
