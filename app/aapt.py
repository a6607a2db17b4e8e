#!/usr/bin/env python3
"""Links the app's resources with the AARs' (unpacked by android-libs) through Debian's aapt, and writes R.

- target/generated-sources/r: R.java of the app's package with every resource id, and, for every other
  package whose R the code or a library reads (the AARs' packages, and the code's own R packages:
  `import x.y.R`, `x.y.R.string.z`, or a bare `R.` in a file of package x.y), an R whose nested classes
  extend the app's: one copy of the ids, read under each package's name.
- target/resources.ap_: the linked resources, which Robolectric loads (test_config.properties).
"""
import os, re, shutil, subprocess, sys

APP = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(APP, "target")
AARS = os.path.join(APP, "..", "android-libs", "target", "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(APP, "src", "main", "AndroidManifest.xml")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
ASSETS = os.path.join(APP, "src", "main", "assets")


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def code_r_packages(root):
    found = set()
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            found.update(re.findall(r"\bimport\s+([a-zA-Z_][\w.]*)\.R\b(?!\w)", text))
            found.update(p for p in re.findall(r"(?<![\w.])((?:[a-z_]\w*\.)+)R\.(?:[a-z]+)\.\w", text) for p in [p[:-1]])
            if re.search(r"(?<![\w.])R\.[a-z]+\.", text):
                m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                if m:
                    found.add(m.group(1))
    return found


def main():
    app_package = package_of(MANIFEST)
    res_dirs = [os.path.join(APP, "src", "main", "res")]
    packages = set()
    if os.path.isdir(AARS):
        for name in sorted(os.listdir(AARS)):
            lib = os.path.join(AARS, name)
            if os.path.isdir(os.path.join(lib, "res")):
                res_dirs.append(os.path.join(lib, "res"))
            if os.path.exists(os.path.join(lib, "AndroidManifest.xml")):
                packages.add(package_of(os.path.join(lib, "AndroidManifest.xml")))
    packages |= code_r_packages(os.path.join(APP, "src", "main", "java"))
    packages.discard(app_package)
    packages.discard(None)
    packages.discard("android")  # the framework's own R (android-all): a generated one would hide it
    # A package named with a Java keyword (an AAR's `...window.size.class.anchor`) can hold no R: no code reads it.
    keywords = {"class", "int", "new", "package", "import", "static", "public", "private", "default", "interface"}
    packages = {p for p in packages if not keywords & set(p.split("."))}
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN, "-F", APK]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)
    r_java = os.path.join(GEN, *app_package.split("."), "R.java")
    text = open(r_java, encoding="utf-8").read()
    # Let the other packages' R extend these nested classes.
    text = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", text)
    # android:lStar is no attribute of the framework that aapt links against (android-libs' unpack.py).
    text = re.sub(r"(\n(\s*)public static final int (\w+)_lStar = (\w+);)",
                  r"\1\n\2public static final int \3_android_lStar = \4;", text)
    open(r_java, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for p in sorted(packages):
        out = os.path.join(GEN, *p.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        body = "".join(f"  public static class {k} extends {app_package}.R.{k} {{}}\n" for k in kinds)
        open(out, "w", encoding="utf-8").write(f"package {p};\n\npublic final class R {{\n{body}}}\n")
    # Robolectric's binary resources: where the linked resources and the manifest are.
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={APK}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_custom_package={app_package}\n")
        if os.path.isdir(ASSETS):
            f.write(f"android_merged_assets={ASSETS}\n")


main()
