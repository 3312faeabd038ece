#!/usr/bin/env python3
"""Recomputes README.md's list of files not yet in the build, from scratch.

Starts with every file of src/main/java in the build but those of the list that is kept by hand
(between the build-list-kept markers: copies of library classes, the hand copies of R...), runs
`mvn compile`, moves each file that has a compile error onto the list with its first reasons,
and repeats until the build compiles. Directories whose files are all left out are listed as
one glob. Run it from anywhere after `mvn -f android-libs/pom.xml install`; it takes minutes.
"""
import collections, fnmatch, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
README = os.path.join(ROOT, "README.md")
SRC = os.path.join(ROOT, "src/main/java")
BUILD_SRC = re.escape(os.path.join(ROOT, "target/build-src")) + "/"


def kept_globs():
    with open(README, encoding="utf-8") as f:
        section = f.read().split("<!-- build-list-kept -->", 1)[1].split("<!-- /build-list-kept -->", 1)[0]
    return re.findall(r"^- `([^`]+)`", section, flags=re.M)


def write_list(entries):
    with open(README, encoding="utf-8") as f:
        text = f.read()
    head, rest = text.split("<!-- build-list -->\n", 1)
    tail = rest.split("<!-- /build-list -->", 1)[1]
    body = "".join(f"- `{glob}` — {reason}\n" for glob, reason in entries)
    with open(README, "w", encoding="utf-8") as f:
        f.write(head + "<!-- build-list -->\n" + body + "<!-- /build-list -->" + tail)


def compile_errors():
    """Runs the compile; returns {file: [names or messages]} of the files with errors."""
    run = subprocess.run(["mvn", "-B", "-q", "compile", "-Dkotlin.compiler.daemon=true"], cwd=ROOT, capture_output=True, text=True)
    lines = (run.stdout + run.stderr).splitlines()
    found = collections.OrderedDict()
    for i, line in enumerate(lines):
        m = re.search(r"file://" + BUILD_SRC + r"(\S+?\.kt):\d+:\d+ (.*)", line)
        if not m:
            m = re.search(BUILD_SRC + r"(\S+?\.java):\[\d+,\d+\] (.*)", line)
        if not m or re.search(r"(^|/)R\.java$", m.group(1)):
            continue
        path, msg = m.groups()
        unresolved = re.match(r"Unresolved reference '([^']+)'", msg) or re.match(r"package (\S+) does not exist", msg)
        if unresolved:
            item = unresolved.group(1)
        elif msg.startswith("cannot find symbol") and i + 1 < len(lines) and "symbol:" in lines[i + 1]:
            item = lines[i + 1].split("symbol:", 1)[1].split()[-1].split("(")[0]
        else:
            item = "! " + re.sub(r"\s+", " ", msg).strip()[:120]
        reasons = found.setdefault(path, [])
        if item not in reasons:
            reasons.append(item)
    if run.returncode != 0 and not found:
        sys.exit("update-build-list: the build fails outside the sources:\n" + "\n".join(lines[-40:]))
    return found


def describe(items):
    names = [x for x in items if not x.startswith("! ") and x != "R"]
    messages = [x[2:] for x in items if x.startswith("! ")]
    parts = []
    if names:
        parts.append("missing or unresolved: " + ", ".join(names[:5]))
    if messages and len(parts) == 0:
        parts.append(messages[0])
    return "; ".join(parts).replace("`", "'") or "does not compile"


def collapse(left_out):
    all_files = [os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs]
    out = set(left_out) | {f for f in all_files if any(fnmatch.fnmatchcase(f, g) for g in kept_globs())}
    dirs = {os.path.dirname(f) for f in left_out}
    for d in list(dirs):
        while "/" in d:
            d = os.path.dirname(d)
            dirs.add(d)
    full = {d for d in dirs if d and all(f in out for f in all_files if f.startswith(d + "/"))}
    top = sorted(d for d in full if not any(d.startswith(o + "/") for o in full))
    entries, covered = [], set()
    for d in top:
        files = [f for f in left_out if f.startswith(d + "/")]
        covered.update(files)
        counts = collections.Counter(x for f in files for x in left_out[f] if not x.startswith("! ") and x != "R")
        reason = f"{len(files)} files; " + (("missing or unresolved: " + ", ".join(n for n, _ in counts.most_common(6)))
                                             if counts else describe(left_out[files[0]]))
        entries.append((d + "/**", reason.replace("`", "'")))
    entries += [(f, describe(left_out[f])) for f in sorted(set(left_out) - covered)]
    return entries


def main():
    left_out = {}
    while True:
        write_list([(f, "?") for f in sorted(left_out)])
        errors = compile_errors()
        print(f"update-build-list: {len(errors)} more files left out", flush=True)
        if not errors:
            break
        left_out.update(errors)
    write_list(collapse(left_out))


if __name__ == "__main__":
    main()
