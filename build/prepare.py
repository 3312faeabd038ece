#!/usr/bin/env python3
"""Runs before compilation (Maven's generate-sources phase).

1. Copies src/main/java, less the files that README.md lists as not yet in the build, into target/build-src:
   that folder is what the Kotlin and Java compilers build.
2. Compiles the Android resources with Debian's aapt (src/main/res first, then the res folders of
   the AARs that android-libs unpacked) into target/resources.ap_, and writes the R classes: every
   field for the app's own R packages, and for each library package the symbols of its own R.txt,
   all with the ids of the one merged table (src/main/res/values/public.xml keeps the app's ids).
3. Writes com/android/tools/test_config.properties, which points Robolectric at that package.
"""
import fnmatch, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
OUT = os.path.join(TARGET, "build-src")
AARS = os.path.join(ROOT, "android-libs/target/aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.teldavia.app"
OWN_R_PACKAGES = ["com.teldavia.app", "com.teldavia.strings", "com.teldavia.ui",
                  "com.teldavia.registration", "tr.com.welvavan.android.lang",
                  "tr.com.welvavan.android.push"]


def excluded_patterns():
    """The globs of README.md's two lists (build-list and build-list-kept), one "- `glob` — reason" a line."""
    with open(os.path.join(ROOT, "README.md"), encoding="utf-8") as f:
        text = f.read()
    patterns = []
    for name in ("build-list-kept", "build-list"):
        section = text.split(f"<!-- {name} -->", 1)[1].split(f"<!-- /{name} -->", 1)[0]
        patterns += re.findall(r"^- `([^`]+)`", section, flags=re.M)
    return patterns


def copy_sources():
    patterns = excluded_patterns()
    shutil.rmtree(OUT, ignore_errors=True)
    # Classes of files that have left the build would otherwise stay on the class path.
    shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)
    kept = 0
    for dirpath, _, files in os.walk(SRC):
        for name in files:
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, SRC)
            if any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                continue
            dest = os.path.join(OUT, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(full, dest)
            kept += 1
    print(f"prepare: {kept} source files in the build")


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+)", dump))


def sanitize(text, known):
    """Drops what names a framework attribute newer than the API 29 framework that aapt has."""
    def unknown(m):
        return m.group(1) not in known
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m) else m.group(0), text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: "" if unknown(m) else m.group(0), text, flags=re.S)
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: "@null" if unknown(m) else m.group(0), text)
    return re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)  # aapt2's short form


def library_res():
    """Copies each AAR's res folder into target/libres, sanitized; returns the folders in order."""
    known = None
    dirs = []
    for name in sorted(os.listdir(AARS)):
        res = os.path.join(AARS, name, "res")
        if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
            continue
        dest = os.path.join(TARGET, "libres", name)
        if not os.path.isdir(dest):
            known = known or framework_attrs()
            for dirpath, _, files in os.walk(res):
                for f in files:
                    src = os.path.join(dirpath, f)
                    out = os.path.join(dest, os.path.relpath(src, res))
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    if f.endswith(".xml"):
                        with open(src, encoding="utf-8") as fh:
                            text = fh.read()
                        with open(out, "w", encoding="utf-8") as fh:
                            fh.write(sanitize(text, known))
                    else:
                        shutil.copyfile(src, out)
        dirs.append(dest)
    return dirs


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, symbols, keys):
    symbols = dict(symbols)
    for key in keys:
        if key not in symbols:
            # A library symbol that the merged table lacks: a framework attribute newer than aapt's
            # framework was dropped. Its styleable index points at the library's own twin attribute.
            twin = (key[0], key[1].replace("_android_", "_"))
            symbols[key] = symbols.get(twin, ("int", "0")) if key[0] == "styleable" else ("int", "0")
    by_type = {}
    for key in keys:
        by_type.setdefault(key[0], []).append(key)
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append(f"  public static final class {rtype} {{")
        for key in sorted(by_type[rtype], key=lambda k: k[1]):
            jtype, value = symbols[key]
            if jtype == "int[]":
                value = "new int[]" + value
            lines.append(f"    public static {jtype} {key[1]} = {value};")
        lines.append("  }")
    lines.append("}")
    dest = os.path.join(OUT, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def compile_resources():
    res_dirs = [os.path.join(ROOT, "src/main/res")] + library_res()
    symbols_dir = os.path.join(TARGET, "rtxt")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-F", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", symbols_dir,
           "-m", "-J", symbols_dir]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for package in OWN_R_PACKAGES:
        write_r(package, symbols, symbols.keys())
    wanted = {}
    for name in sorted(os.listdir(AARS)):
        rtxt = os.path.join(AARS, name, "R.txt")
        manifest = os.path.join(AARS, name, "AndroidManifest.xml")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest):
            package = manifest_package(manifest)
            if package and package not in OWN_R_PACKAGES:
                wanted.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, keys in wanted.items():
        write_r(package, symbols, keys)
    print(f"prepare: resources compiled, R for {len(OWN_R_PACKAGES) + len(wanted)} packages")


def robolectric_config():
    dest = os.path.join(TARGET, "robolectric/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n")
        f.write(f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    copy_sources()
    compile_resources()
    robolectric_config()
