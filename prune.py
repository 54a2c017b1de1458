#!/usr/bin/env python3
"""Grow compile-list.txt: prune.py CANDIDATE_PATTERN... (Ant-ish globs relative to src/main/java).
Expands candidates to files, adds them to the current list, builds (mvn -o compile), drops files with errors, repeats
until the build is green. Files in the list before are never dropped (their errors are reported and the loop stops)."""
import glob, os, re, subprocess, sys
root = os.getcwd()
src = os.path.join(root, 'src/main/java')
listfile = os.path.join(root, 'compile-list.txt')
base = [l.strip() for l in open(listfile) if l.strip()]
cands = set()
for pat in sys.argv[1:]:
    for f in glob.glob(os.path.join(src, pat), recursive=True):
        if os.path.isfile(f) and (f.endswith('.kt') or f.endswith('.java')):
            cands.add(os.path.relpath(f, src))
def expand(pats):
    out = set()
    for pat in pats:
        out |= {os.path.relpath(f, src) for f in glob.glob(os.path.join(src, pat), recursive=True) if os.path.isfile(f)}
    return out
basefiles = expand(base)
cands -= basefiles
for rnd in range(40):
    open(listfile, 'w').write('\n'.join(base + sorted(cands)) + '\n')
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/p10-prune-last.log', 'w').write(out)
    if 'BUILD SUCCESS' in out:
        print('green with', len(cands), 'new files'); break
    bad = set(re.findall(r'selected-src/([^:\[]+\.(?:kt|java))', out))
    drop = bad & cands
    print('round', rnd, 'errors in', len(bad), 'files; dropping', len(drop), file=sys.stderr)
    if not drop:
        print('errors in base files:', sorted(bad)[:30]); break
    cands -= drop
